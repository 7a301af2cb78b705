package app.bundles2;

import androidx.fragment.app.Fragment;

/** Roshan weekly voice page, left empty: the project holds no bundle codes for it. */
public class WeeklyCallFragment extends Fragment {}
