package app.bundles;

import androidx.fragment.app.Fragment;

/** Nightly internet page, left empty: the project holds no bundle codes for it. */
public class NightlyInternetFragment extends Fragment {}
