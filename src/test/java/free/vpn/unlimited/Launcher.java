/*
 * Prints AppActivity's view tree after starting it under Robolectric with the static settings as
 * declared. start registers Picasso's provider, takes the activity through setup and hands its
 * window's decor view to print. print then walks the tree depth-first, one line per view,
 * indenting two spaces per level.
 */
package free.vpn.unlimited;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts AppActivity in Robolectric, the app's host here, and prints its screen's view tree.
 * Not a test: run it with mvn test -Dtest=Launcher (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Robolectric creates no content providers: do the host's part for Picasso.
        Robolectric.setupContentProvider(PicassoProvider.class, "free.vpn.unlimited.com.squareup.picasso");
        print(Robolectric.buildActivity(AppActivity.class).setup().get().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A TextView with the id inter, two levels down, prints as four spaces, its class name, "
        // #inter" and its text in quotes.
        System.out.println(indent + view.getClass().getName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
