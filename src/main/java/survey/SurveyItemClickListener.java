/*
 * Captures one row's item, holder and type code at construction. The position is read only when
 * the click happens, so it reflects any moves made after binding.
 */
package survey;

import android.view.View;

import com.torritra.models.survey.GeneralSurveyListItem;

/**
 * Sends a click on a survey row to the adapter's item listener, passing the item and holder.getAdapterPosition().
 */
public final class SurveyItemClickListener implements View.OnClickListener {
  public final int type;
  public final SurveyAdapter adapter;
  public final GeneralSurveyListItem item;
  public final SurveyAdapter.SurveyViewHolder holder;

  public SurveyItemClickListener(SurveyAdapter surveyAdapter, GeneralSurveyListItem generalSurveyListItem, SurveyAdapter.SurveyViewHolder surveyViewHolder, int type) {
    this.type = type;
    this.adapter = surveyAdapter;
    this.item = generalSurveyListItem;
    this.holder = surveyViewHolder;
  }

  @Override
  public final void onClick(View view) {
    // Every branch makes the same call, so type does not change the outcome.
    switch (this.type) {
      case 0:
        // getAdapterPosition returns NO_POSITION (-1) once the holder is no longer bound, and that
        // value is passed on unchanged.
        this.adapter.itemClickListener.onItemClick(this.item, this.holder.getAdapterPosition());
        return;
      case 1:
        this.adapter.itemClickListener.onItemClick(this.item, this.holder.getAdapterPosition());
        return;
      default:
        this.adapter.itemClickListener.onItemClick(this.item, this.holder.getAdapterPosition());
        return;
    }
  }
}
