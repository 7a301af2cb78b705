package voicebundles;

import androidx.fragment.app.Fragment;

/** Etisalat daily voice page, left empty: the project holds no bundle codes for it. */
public class EtisalatDailyCallFragment extends Fragment {}
