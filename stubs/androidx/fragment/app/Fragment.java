/* Stand-in for the AndroidX Fragment: the platform's fragment. */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
