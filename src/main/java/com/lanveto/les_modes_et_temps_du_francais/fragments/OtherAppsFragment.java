/*
 * Turns three parallel string arrays into AppModel rows shown in a vertical RecyclerView;
 * onViewCreated gets the root inflated from the constructor's layout.
 */
package com.lanveto.les_modes_et_temps_du_francais.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanveto.les_modes_et_temps_du_francais.AppAdapter;
import com.lanveto.les_modes_et_temps_du_francais.AppModel;
import com.lanveto.les_modes_et_temps_du_francais.R;

import java.util.ArrayList;
import java.util.List;

/** Lists the apps of res/values/arrays.xml, whose three arrays are read in the same order. */
public class OtherAppsFragment extends Fragment {

    public OtherAppsFragment() {
        super(R.layout.fragment_other_apps);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] iconLinks = getResources().getStringArray(R.array.app_icon_links);
        String[] links = getResources().getStringArray(R.array.app_links);
        List<AppModel> list = new ArrayList<>();
        // The loop runs over names, so a shorter icon or link array throws
        // ArrayIndexOutOfBoundsException and extra entries in longer ones are ignored; an empty
        // names array gives an empty list.
        for (int i = 0; i < names.length; i++) {
            list.add(new AppModel(names[i], iconLinks[i], links[i]));
        }

        // The cast needs fragment_other_apps's root to be the RecyclerView itself; any other root
        // throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AppAdapter(list, getContext()));
    }
}
