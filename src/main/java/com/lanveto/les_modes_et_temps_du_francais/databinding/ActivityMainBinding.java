/*
 * Inflates activity_main and finds the navigation view and toolbar once by id, so callers reach
 * them as fields; getRoot returns the drawer that everything was looked up in.
 */
package com.lanveto.les_modes_et_temps_du_francais.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanveto.les_modes_et_temps_du_francais.R;

/** What view binding generates for activity_main, with only the members MainActivity uses. */
public final class ActivityMainBinding {

    public final DrawerLayout drawer;
    public final NavigationView navView;
    public final Toolbar tooogleBar;

    private ActivityMainBinding(DrawerLayout drawer) {
        this.drawer = drawer;
        // findViewById searches the whole drawer tree, and a missing id leaves the field null
        // instead of throwing.
        navView = drawer.findViewById(R.id.nav_view);
        tooogleBar = drawer.findViewById(R.id.tooogleBar);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, inflate returns the layout's own root, so the cast throws
        // ClassCastException unless that root is a DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public DrawerLayout getRoot() {
        return drawer;
    }
}
