/*
 * Binds a list of FengShuiZhaizhuModel records into rows that show the name, gender and a
 * formatted birthday. Taps and long presses go to an optional listener as adapter positions. The
 * constructor stores the caller's list reference without copying it, so the caller must notify the
 * adapter after changing that list. Each birthday is read with Dataupgrade.parseBirthday, split
 * through a Calendar and rebuilt by DateUtil.formatDate with the minutes forced to zero.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;
import com.wz.platform.compass.modules.jiajvfengshui.util.Dataupgrade;
import com.wz.platform.compass.modules.jiajvfengshui.util.DateUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 宅主列表：每行显示名字、性别与生日；点击选中，长按删除。
 */
public class PersonUpdateRecyclerViewAdapter extends RecyclerView.Adapter<PersonUpdateRecyclerViewAdapter.PersonHolder> {

    /**
     * Both methods receive the holder's position at the moment of the event, not the position it
     * had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private final Context mContext;
    private final List<FengShuiZhaizhuModel> mPersons;
    /**
     * Null until setOnItemClickListener is called; clicks and long presses do nothing while it is
     * null.
     */
    private OnItemClickListener mListener;

    public PersonUpdateRecyclerViewAdapter(Context context, List<FengShuiZhaizhuModel> persons) {
        mContext = context;
        mPersons = persons;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jiajv_item_person_update, parent, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonHolder holder, int position) {
        FengShuiZhaizhuModel person = mPersons.get(position);
        holder.name.setText(person.getName());
        // Only gender 1 shows the male string; 0 and any other value show the female string.
        holder.gender.setText(person.getGender() == 1 ? R.string.jiajv_male : R.string.jiajv_female);
        Calendar calendar = Calendar.getInstance();
        // parseBirthday returns the current time for null or unparseable text, so such a row shows
        // the present moment instead of failing.
        calendar.setTimeInMillis(Dataupgrade.parseBirthday(person.getBirthday()));
        // Calendar.MONTH is zero-based, as formatDate expects. Minute is passed as 0, so a
        // birthday stored as 19900315083000 shows as 1990-03-15 08:00.
        holder.birthday.setText(DateUtil.formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 0));
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and the listener receives that value unchanged.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onItemLongClick(holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the click handler does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mPersons.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView gender;
        final TextView birthday;

        PersonHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.jiajvPersonName);
            gender = itemView.findViewById(R.id.jiajvPersonGender);
            birthday = itemView.findViewById(R.id.jiajvPersonBirthday);
        }
    }
}
