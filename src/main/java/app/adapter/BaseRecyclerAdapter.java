package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the app's plain lists: a RecyclerView adapter whose rows are of several holder kinds. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
