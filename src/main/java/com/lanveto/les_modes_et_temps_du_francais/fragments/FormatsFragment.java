/*
 * Fragment inflates fragment_formats, named in the constructor, by its default onCreateView;
 * nothing else is added here.
 */
package com.lanveto.les_modes_et_temps_du_francais.fragments;

import androidx.fragment.app.Fragment;

import com.lanveto.les_modes_et_temps_du_francais.R;

/** Level two: the compound tenses, the conditional and the subjunctive. */
public class FormatsFragment extends Fragment {

    public FormatsFragment() {
        super(R.layout.fragment_formats);
    }
}
