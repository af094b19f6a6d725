/*
 * Shows a list of ResultsItem movies in a RecyclerView and opens DetailActivity for the one
 * tapped. replaceAll swaps the backing list and refreshes the view. RecyclerView then calls
 * onCreateViewHolder to inflate rows and onBindViewHolder to fill a recycled holder for a
 * position. The holder passes the whole movie to the detail screen as Gson JSON under
 * CONSTANT.MOVIE_ITEM, and DetailActivity parses it back.
 */
package com.blog.movie.adapter;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blog.movie.helper.CONSTANT;
import com.blog.movie.model.ResultsItem;
import com.blog.movie.ui.acitivity.DetailActivity;
import com.blogbasbas.movie.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdapterMovie extends RecyclerView.Adapter<AdapterMovie.MyHolderView> {
    /**
     * The only store behind getItemCount and onBindViewHolder. It starts empty, so no rows show
     * until replaceAll is called.
     */
    private List<ResultsItem> listdata = new ArrayList<>();

    /**
     * Copies the passed list into the adapter's own, so the caller's list is never emptied.
     * A null list throws.
     */
    public void replaceAll(List<ResultsItem> list) {
        listdata.clear();
        listdata.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public AdapterMovie.MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. Parent is still passed
        // so that the row's layout params apply.
        View view = layoutInflater.inflate(R.layout.list_item, parent, false);
        return new MyHolderView(view);

    }

    @Override
    public void onBindViewHolder(MyHolderView holder, int position) {
        holder.bindMovie(listdata.get(position));
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public class MyHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title_movie;
        @BindView(R.id.fav_card)
        CardView fav_card;
        @BindView(R.id.tv_release_date)
        TextView tv_release_date;
        @BindView(R.id.img_poster)
        ImageView img_poster;


        public MyHolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindMovie(final ResultsItem itemMovie) {
            tv_title_movie.setText(itemMovie.getTitle());
            tv_release_date.setText(itemMovie.getReleaseDate());
            // The URL is the image base plus the w154 size plus the poster path, so a path of
            // /abc.jpg gives .../t/p/w154/abc.jpg. The placeholder shows while the image loads.
            Picasso.with(itemView.getContext()).load("http://image.tmdb.org/t/p/" + "w154" + itemMovie.getPosterPath()).placeholder(R.drawable.imgplaceholder).into(img_poster);
            // A new listener is set on every bind, so a recycled holder opens the movie it now
            // shows rather than an earlier one.
            fav_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendData = new Intent(itemView.getContext(), DetailActivity.class);
                    sendData.putExtra(CONSTANT.MOVIE_ITEM, new Gson().toJson(itemMovie));
                    itemView.getContext().startActivity(sendData);

                }
            });
        }
    }
}
