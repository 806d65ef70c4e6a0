/*
 * Static screen: Fragment's default onCreateView inflates fragment_exercises, the id passed to its
 * constructor, so no override exists.
 */
package com.lanveto.les_modes_et_temps_du_francais.fragments;

import androidx.fragment.app.Fragment;

import com.lanveto.les_modes_et_temps_du_francais.R;

/** Sentences to put in the right tense, with their answers below them. */
public class ExercisesFragment extends Fragment {

    public ExercisesFragment() {
        super(R.layout.fragment_exercises);
    }
}
