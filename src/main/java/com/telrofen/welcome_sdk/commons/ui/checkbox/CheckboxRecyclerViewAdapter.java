/*
 * Shows a list of labeled checkboxes in a RecyclerView and keeps each row's checked state in a
 * boolean array parallel to the item labels, so recycled row views always show their own row's
 * state. Each holder forwards a row tap to the shared click listener and then toggles its box. The
 * box's change listener, set per bind, writes the new state back into the array. Every row starts
 * unchecked.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {

    private final String[] items;
    private final CheckboxRecyclerViewClickListener listener;
    private final boolean initialChecked;
    private final boolean[] checkedStates;

    public CheckboxRecyclerViewAdapter(String[] items, CheckboxRecyclerViewClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.initialChecked = false;
        // One slot per label, indexed by adapter position; a null items array throws here on the
        // length read.
        this.checkedStates = new boolean[items.length];
        java.util.Arrays.fill(this.checkedStates, initialChecked);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateHolder is the only source of holders for this adapter.
        bindItem((CheckboxViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    private CheckboxViewHolder inflateHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboard_sdk_checkbox_list_item, parent, false);
        return new CheckboxViewHolder(view, listener);
    }

    /**
     * Each bind restores the box from the stored state for this row, so a row that scrolls off
     * and is rebound keeps any toggle the user made.
     */
    private void bindItem(CheckboxViewHolder holder, int position) {
        holder.textView.setText(items[position]);
        // The listener is cleared first because a recycled holder still carries the previous row's
        // listener, and setChecked would fire it and overwrite that other row's stored state.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedStates[position]);
        // The lambda captures this bind's position, so later toggles update only this row's slot.
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> checkedStates[position] = isChecked);
        // Kept so onClick can report which row was tapped.
        holder.position = position;
    }

    public static class CheckboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView textView;
        public CheckBox checkBox;
        public int position;
        private final CheckboxRecyclerViewClickListener clickListener;

        public CheckboxViewHolder(View itemView, CheckboxRecyclerViewClickListener clickListener) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            checkBox = itemView.findViewById(R.id.checkbox);
            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener runs before the toggle, so it sees the checkbox still in its old state;
            // the toggle then fires the change listener, which updates the stored state.
            clickListener.onClick(v, position);
            checkBox.toggle();
        }
    }
}
