/*
 * Binds a list of AppModel entries to RecyclerView rows. Each row is inflated from app_item and
 * filled by AppViewHolder.setDetails with the name and icon link. Clicking a row opens the entry's
 * link in an ACTION_VIEW intent started from the stored context.
 */
package com.lanveto.les_modes_et_temps_du_francais;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppViewHolder> {

    List<AppModel> list;
    Context context;


    public AppAdapter(List<AppModel> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false);

        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {

        holder.setDetails(context,list.get(position).getAppName(), list.get(position).getAppIconLink());
        holder.setOnItemClickListener(position1 -> {
            String link = list.get(position).getAppLink();
            Intent intnt = new Intent(Intent.ACTION_VIEW);
            intnt.setData(Uri.parse(link));
            context.startActivity(intnt);
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
