/*
 * Supplies a RecyclerView from a list of GameDataEntity and shows each entry's thumurl image
 * through ImageLoader. When an item view is clicked, the listener receives that view's position as
 * the RecyclerView currently reports it. setInfo swaps the list without notifying the
 * RecyclerView, so a redraw needs a separate notify call.
 */
package com.velmerex.xiake.vivo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.entity.GameDataEntity;
import com.velmerex.xiake.vivo.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.ViewHolder> {

    private final Context context;
    private List<GameDataEntity> entities;

    public void setInfo(List<GameDataEntity> entities) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        if (entities == null) {
            this.entities = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, so later changes to it show up on the next
            // bind.
            this.entities = entities;
        }
    }

    private final RecyclerView recyclerView;
    private final OnItemClickListener onItemClickListener;

    public GameAdapter(Context context, List<GameDataEntity> entities, RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        this.context = context;
        setInfo(entities);
        this.recyclerView = recyclerView;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_game, parent, false);
        // The position is looked up at click time, so it follows moved rows. For a view that is
        // not attached, RecyclerView reports NO_POSITION (-1), and the listener receives that
        // value.
        inflate.setOnClickListener(view -> onItemClickListener.onItemClick(recyclerView.getChildAdapterPosition(view)));
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameDataEntity info = entities.get(position);
        // Options are built again on each bind. They keep images cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(info.thumurl, holder.src, options);
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_game)
        ImageView src;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills src here through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
