package app.bundles2;

import androidx.fragment.app.Fragment;

/** Roshan nightly voice page, left empty: the project holds no bundle codes for it. */
public class NightlyCallFragment extends Fragment {}
