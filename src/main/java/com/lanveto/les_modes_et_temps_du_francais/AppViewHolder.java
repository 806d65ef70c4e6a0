/*
 * Holds one row of the apps list. The constructor routes a click on the row view to the listener
 * the adapter sets. setDetails looks up the title, description and icon views, fills the title,
 * picks the description text and loads the icon from its URL with Glide.
 */
package com.lanveto.les_modes_et_temps_du_francais;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class AppViewHolder extends RecyclerView.ViewHolder {

    TextView titleTvApp, descTv;
    ImageView appIconImage;
    View mView;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    OnItemClickListener listener;
     public AppViewHolder(@NonNull View itemView) {
        super(itemView);
        mView = itemView;

        // Recycling is turned off, so each holder stays bound to the row it was created for.
        setIsRecyclable(false);

        mView.setOnClickListener((View view) -> {
            // The listener is called only when the holder still has a valid adapter position and a
            // listener has been set.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(position);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setDetails(Context ctx, String title, String imageUrl) {
        titleTvApp = mView.findViewById(R.id.titleTvApp);
        descTv = mView.findViewById(R.id.descTv);
        appIconImage = mView.findViewById(R.id.appIconImage);

        titleTvApp.setText(title);

        // Titles containing this app's own name (R.string.app_name) are marked "This App"; any
        // other title gets the generic "Click to view details" prompt.
        if (title.contains(ctx.getString(R.string.app_name))){
            descTv.setText("This App");
        }else if (!title.contains(ctx.getString(R.string.app_name))){
            descTv.setText("Click to view details");
        }else if (title.contains("Sample Author")){
            descTv.setText("Click to view channel");
        }

        Glide.with(ctx).load(imageUrl).into(appIconImage);
    }

}
