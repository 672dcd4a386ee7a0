/*
 * Both fields are static, so every instance of this tab and the home screen share one copy.
 */
package app.hiddenchat.fragments;

import androidx.fragment.app.Fragment;

/** A tab whose loaded data outlives it; the home screen resets both when it closes. */
public class FirstTabFragment extends Fragment {

    public static Object cachedData;
    public static Boolean isLoaded = Boolean.FALSE;
}
