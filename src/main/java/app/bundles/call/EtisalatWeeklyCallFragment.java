package app.bundles.call;

import androidx.fragment.app.Fragment;

/** Etisalat weekly voice page, left empty: the project holds no bundle codes for it. */
public class EtisalatWeeklyCallFragment extends Fragment {}
