/*
 * Inflates fragment_formats2 through Fragment's layout-id constructor and holds no state or logic
 * of its own.
 */
package com.lanveto.les_modes_et_temps_du_francais.fragments;

import androidx.fragment.app.Fragment;

import com.lanveto.les_modes_et_temps_du_francais.R;

/** Level one: the moods and the simple tenses of the indicative. */
public class Formats2Fragment extends Fragment {

    public Formats2Fragment() {
        super(R.layout.fragment_formats2);
    }
}
