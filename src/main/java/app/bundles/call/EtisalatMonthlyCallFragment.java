package app.bundles.call;

import androidx.fragment.app.Fragment;

/** Etisalat monthly voice page, left empty: the project holds no bundle codes for it. */
public class EtisalatMonthlyCallFragment extends Fragment {}
