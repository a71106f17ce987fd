/*
 * Lists CameraView filter names with one row highlighted; tapping a name stores it as
 * selectedPosition, tells the OnClickFilter callback, then redraws every row so the highlight
 * moves.
 */
package aldelio.frontback.camera.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.filter.Filters;

import aldelio.frontback.camera.databinding.FilterListBinding;
import aldelio.frontback.camera.utils.Resizer;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {
    public Context context;
    Filters[] arrayList;
    public OnClickFilter onClickFilter;
    /**
     * Starts at 0, so the first filter shows as selected before any tap.
     */
    int selectedPosition = 0;

    public FilterAdapter(Context context, Filters[] arrayList, OnClickFilter onClickFilter) {
        this.context = context;
        this.arrayList = arrayList;
        this.onClickFilter = onClickFilter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(FilterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Resizer.getheightandwidth runs on every bind before the selection mark is sized to 33 by
        // 33.
        Resizer.getheightandwidth(context);


        Resizer.setSize(holder.binding.selected, 33, 33, true);
        // Only the selected row shows the mark and the highlight color; every other row is reset
        // explicitly because holders are recycled.
        if (position == selectedPosition) {
            holder.binding.name.setTextColor(Color.parseColor("#F76AFF"));
            holder.binding.selected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.name.setTextColor(Color.parseColor("#808186"));
            holder.binding.selected.setVisibility(View.GONE);
        }

        // name() is the enum constant's name, shown as is.
        holder.binding.name.setText(arrayList[position].name());
        holder.binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                onClickFilter.clickFilter(position);
                // Passing the same array back only triggers notifyDataSetChanged, which rebinds
                // every row with the new selectedPosition, e.g. tapping row 3 after row 0 clears
                // row 0's mark and shows row 3's.
                FilterAdapter.this.notifyadapter(arrayList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.length;
    }

    public void notifyadapter(Filters[] mArrayList) {
        this.arrayList = mArrayList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final FilterListBinding binding;

        public MyViewHolder(FilterListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickFilter {
        void clickFilter(int position);
    }
}
