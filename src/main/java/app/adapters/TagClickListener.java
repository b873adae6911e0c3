package app.adapters;

import android.view.View;

import com.torritra.models.feeds.Tags;

import kotlin.jvm.internal.Intrinsics;

public final class TagClickListener implements View.OnClickListener {

    public final int mode;
    public final Tags tag;
    public final TagsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        //
        // Switch on the mode to handle the on-click event differently
        //
        switch (mode) {
            case 0:
                //
                // Initialize all necessary variables and check if they are not null
                //

                Tags tag = this.tag;
                TagsAdapter adapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(tag, "");
                Intrinsics.checkNotNullParameter(adapter, "");

                //
                // Print the current state of the tag selection
                //
                String message = "is selected = " + tag.isSelected();
                System.out.println(message);

                //
                // Check if the adapter allows selection of items
                //
                if (adapter.selectable) {
                    //
                    // Check if the adapter allows only single selection
                    //
                    if (adapter.singleSelection) {
                        //
                        // Check if the adapter has an active clearOnSelect flag
                        //
                        if (adapter.clearOnSelect) {
                            //
                            // Check if there are any selected tags in the adapter
                            //
                            if (!adapter.getSelectedTags().isEmpty() && !tag.isSelected()) {

                                //
                                // Clear all selected tags in the adapter
                                //
                                adapter.clearSelection();

                                //
                                // Toggle the current tag's selection state
                                //
                                tag.setSelected(!tag.isSelected());


                            } else {
                                //
                                // Check if the current tag is already selected and undo the selection
                                //
                                if (tag.isSelected()) {
                                    //
                                    // Clear all selected tags in the adapter
                                    //
                                    adapter.clearSelection();

                                    //
                                    // Set the current tag's selection state to false
                                    //
                                    tag.setSelected(false);

                                } else {
                                    //
                                    // Toggle the current tag's selection state
                                    //
                                    tag.setSelected(!tag.isSelected());
                                }
                            }
                        }

                        //
                        // Notify the adapter's listener of a selection change
                        //
                        adapter.notifyItemRangeChanged(position, 1, (Object) null);
                    } else {
                        //
                        // Check if the adapter has an active clearOnSelect flag
                        //
                        if (adapter.clearOnSelect) {
                            //
                            // Clear all selected tags in the adapter
                            //
                            adapter.clearSelection();
                        }

                        //
                        // Toggle the current tag's selection state
                        //
                        tag.setSelected(!tag.isSelected());

                        //
                        // Notify the adapter's listener of a selection change
                        //
                        adapter.notifyItemRangeChanged(position, 1, (Object) null);
                    }
                }
                break;
            default:
                //
                // Case block handling on item click with mode 1
                //

                //
                // Initialize the adapter, tag, and position variables
                //
                TagsAdapter adapter2 = this.adapter;
                Tags tag2 = this.tag;
                int position2 = this.position;

                //
                // Assert that adapter and tag are not null
                //
                Intrinsics.checkNotNullParameter(adapter2, "");
                Intrinsics.checkNotNullParameter(tag2, "");

                //
                // Check if removeMode is enabled
                //
                if (adapter2.removeMode) {
                    //
                    // If removeMode is enabled, remove the selected tag from the selectedTags list
                    //
                    adapter2.getSelectedTags().remove(tag2);

                    //
                    // Notify the listener that the list has changed
                    //
                    adapter2.notifyDataSetChanged();

                    //
                    // Check if selectedTags is empty
                    //
                    if (adapter2.getSelectedTags().isEmpty()) {
                        //
                        // If selectedTags is empty, set emptyState to true
                        //
                        adapter2.emptyState.onRefreshRequested(true);
                    }
                } else {
                    //
                    // Check if selectable is enabled
                    //
                    if (adapter2.selectable) {
                        //
                        // Check if singleSelection is enabled
                        //
                        if (adapter2.singleSelection) {
                            //
                            // Check if clearOnSelect is enabled
                            //
                            if (adapter2.clearOnSelect) {
                                //
                                // Check if there are any selected tags
                                //
                                if (!adapter2.getSelectedTags().isEmpty() && !tag2.isSelected()) {
                                    //
                                    // Clear the current selection, then toggle the selection of the current tag
                                    //
                                    adapter2.clearSelection();
                                    tag2.setSelected(!tag2.isSelected());
                                } else {
                                    //
                                    // Check if the current tag is already selected
                                    //
                                    if (tag2.isSelected()) {
                                        //
                                        // Clear the current selection, then set the selected state of the current tag to false
                                        //
                                        adapter2.clearSelection();
                                        tag2.setSelected(false);
                                    } else {
                                        //
                                        // Toggle the selection of the current tag
                                        //
                                        tag2.setSelected(!tag2.isSelected());
                                    }
                                }
                            }

                            //
                            // Notify the listener that a selection has changed
                            //
                            adapter2.notifyItemRangeChanged(position2, 1, null);
                        } else {
                            //
                            // Check if clearOnSelect is enabled
                            //
                            if (adapter2.clearOnSelect) {
                                //
                                // Clear the current selection
                                //
                                adapter2.clearSelection();
                            }

                            //
                            // Toggle the selection of the current tag
                            //
                            tag2.setSelected(!tag2.isSelected());

                            //
                            // Notify the listener that a selection has changed
                            //
                            adapter2.notifyItemRangeChanged(position2, 1, null);
                        }
                    }
                }
        }
    }

    public TagClickListener(Tags tag, TagsAdapter adapter, int position) {
        this.mode = 0;
        this.tag = tag;
        this.adapter = adapter;
        this.position = position;
    }

    public TagClickListener(TagsAdapter adapter, Tags tag, int position) {
        this.mode = 1;
        this.adapter = adapter;
        this.tag = tag;
        this.position = position;
    }
}
