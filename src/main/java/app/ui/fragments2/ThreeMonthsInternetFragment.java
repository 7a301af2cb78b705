package app.ui.fragments2;

import androidx.fragment.app.Fragment;

/** Three-month internet page, left empty: the project holds no bundle codes for it. */
public class ThreeMonthsInternetFragment extends Fragment {}
