/*
 * Fragment's constructor takes fragment_about, so its default onCreateView inflates that layout
 * with no override.
 */
package com.lanveto.les_modes_et_temps_du_francais.fragments;

import androidx.fragment.app.Fragment;

import com.lanveto.les_modes_et_temps_du_francais.R;

/** The app's name and what it teaches. */
public class AboutFragment extends Fragment {

    public AboutFragment() {
        super(R.layout.fragment_about);
    }
}
