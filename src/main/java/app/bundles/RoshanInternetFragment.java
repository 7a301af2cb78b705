package app.bundles;

import androidx.fragment.app.Fragment;

/** Roshan monthly internet page, left empty: the project holds no bundle codes for it. */
public class RoshanInternetFragment extends Fragment {}
