/*
 * Shows each File's image through Glide by its absolute path and reports taps by position to an
 * OnClickItem callback; updateAdapter swaps in a new list and redraws every row.
 */
package aldelio.frontback.camera.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import aldelio.frontback.camera.databinding.CreationAdapterBinding;
import aldelio.frontback.camera.utils.Resizer;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.MyViewHolder> {
    public Context context;
    ArrayList<File> arrayList;
    public OnClickItem onClickItem;

    public CreationAdapter(Context context, ArrayList<File> arrayList, OnClickItem onClickItem) {
        this.context = context;
        this.arrayList = arrayList;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CreationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide replaces any earlier request on the same view, so a recycled holder does not keep
        // loading the previous row's image.
        Glide.with(context).load(arrayList.get(holder.getAdapterPosition()).getAbsolutePath()).into(holder.binding.preview);
        // The click reports the position given at bind time.
        holder.binding.preview.setOnClickListener(view -> onClickItem.clickItem(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void updateAdapter(ArrayList<File> mArrayList) {
        // The caller's list reference is stored rather than copied, so later changes to that list
        // show on the next redraw.
        this.arrayList = mArrayList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CreationAdapterBinding binding;

        public MyViewHolder(CreationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The preview is sized once, when the holder is created, not on each bind.
            Resizer.setSize(binding.preview, 505, 773, true);

        }
    }

    public interface OnClickItem {
        void clickItem(int position);
    }
}
