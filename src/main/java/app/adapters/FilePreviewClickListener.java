/*
 * Handles taps on a file row of FileListAdapter, with kind choosing one of five actions. Kinds 0,
 * 2 and the default build a preview address for the row's file and open it in WebViewActivity.
 * Kind 1 opens the adapter's download popup, anchored on the row's more icon. Kind 3 hands the
 * file and that icon to the adapter's onOptionClick callback. Kinds 0, 3 and the default read the
 * adapter's files list, and kinds 1 and 2 read its detailItems list; each indexes its list by the
 * holder's binding adapter position, read at click time.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.session.MultipleFileItemDetail;
import com.torritra.models.dorteRex.ProductFilesModel;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.ui.activity.WebViewActivity;

import java.util.List;

import app.binding.FileItemBinding;
import app.cover.AppEnvironmentConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilePreviewClickListener implements View.OnClickListener {
  /**
   * Both references are kept from construction. The row index is not stored: it is read again from
   * holder on every click, so it reflects the row's current place.
   */
  public final FileListAdapter adapter;
  public final FileListAdapter.FileViewHolder holder;
  // Selects which file action this listener performs
  public final int kind;

  public FilePreviewClickListener(FileListAdapter adapter, FileListAdapter.FileViewHolder holder, int kind) {
    this.kind = kind;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {
    // Each branch begins with non-null checks that throw on a null adapter or holder before any
    // list is touched.
    switch(kind) {
      case 0:
        FileListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");

            // getBindingAdapterPosition() returns -1 (RecyclerView.NO_POSITION) when the holder
            // has no bound position. Both a negative index and one at or past the end of files end
            // the click without any action.
            if (holder.getBindingAdapterPosition() < 0
                    || adapter.files.size() <= holder.getBindingAdapterPosition()) {
                return;
            }
            // No separator is added after Store.cdnBaseUrl. With a base ending in '/', appId 7 and
            // filename a.pdf, the address becomes <base>brochure/7/a.pdf.
            String filePath = Store.cdnBaseUrl + "brochure/" +
                    AppEnvironmentConfig.appId + "/" + adapter.files.get(holder.getBindingAdapterPosition()).getFilename();
            // PDF files are opened through the Google Docs viewer
            if (adapter.files.size() > holder.getBindingAdapterPosition()) {
                // The format is compared with the PDF enum's toString() text. Any other format, or
                // null, keeps the direct address built above.
                if (Intrinsics.areEqual(
                        adapter.files.get(holder.getBindingAdapterPosition()).getFormat(),
                        FileFormatEnum.PDF.toString())) {
                    // The wrapped form is the viewer prefix followed by the same direct address,
                    // so the example becomes the prefix plus <base>brochure/7/a.pdf.
                    filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                            Store.cdnBaseUrl + "brochure/" +
                            AppEnvironmentConfig.appId + "/" +
                            adapter.files.get(holder.getBindingAdapterPosition()).getFilename();
                }
            }
            System.out.println(Intrinsics.stringPlus("File Path => ", filePath));
            // WebViewActivity receives the localized PREVIEW title, the address, and the adapter's
            // simple class name under camefrom. It is started from the adapter's activity.
            Intent intent = new Intent(adapter.activity, WebViewActivity.class);
            intent.putExtra("TITLE", adapter.activity.getString(R.string.PREVIEW));
            intent.putExtra("URL", filePath);
            intent.putExtra("camefrom", FileListAdapter.class.getSimpleName());
            adapter.activity.startActivity(intent);
            return;
      case 1:
        FileListAdapter adapter2 = this.adapter;
        FileListAdapter.FileViewHolder holder2 = this.holder;
            Intrinsics.checkNotNullParameter(adapter2, "this$0");
            Intrinsics.checkNotNullParameter(holder2, "$holder");

            // checkNotNull throws if detailItems is null, so kind 1 needs that list to be set even
            // though the fallback call below does not read it.
            List<MultipleFileItemDetail> detailItems = adapter2.detailItems;
            Intrinsics.checkNotNull(detailItems);
            if (detailItems.size() > holder2.getBindingAdapterPosition()) {
              MultipleFileItemDetail detail = adapter2.detailItems.get(holder2.getBindingAdapterPosition());
              // The popup receives the entry's isInBriefcase() text only when the entry exists and
              // that text is non-empty. A null entry, a null or empty value, or a position at or
              // past the end of detailItems all fall through to the "NO" call below.
              if ((detail == null ? null : detail.isInBriefcase()) != null) {
                MultipleFileItemDetail detail1 = adapter2.detailItems.get(holder2.getBindingAdapterPosition());
                String inBriefcase = detail1 == null ? null : detail1.isInBriefcase();
                Intrinsics.checkNotNull(inBriefcase);
                if (inBriefcase.length() > 0) {
                  // The anchor is the row's imgMore view. checkNotNull throws if the holder has no
                  // binding.
                  FileItemBinding binding = holder2.getBinding();
                  Intrinsics.checkNotNull(binding);
                  CustomThemeImageView imgMore = binding.imgMore;
                  Intrinsics.checkNotNullExpressionValue(imgMore, "holder.getBinding()!!.imgMore");
                  int position = holder2.getBindingAdapterPosition();
                  MultipleFileItemDetail detail2 = adapter2.detailItems.get(holder2.getBindingAdapterPosition());
                  String briefcaseValue = null;
                  if (detail2 != null) {
                    briefcaseValue = detail2.isInBriefcase();
                  }
                  Intrinsics.checkNotNull(briefcaseValue);
                  adapter2.showDownloadPopup(imgMore, position, briefcaseValue);
                  return;
                }
              }
            }
            // Anchor and value used when no briefcase value is available; the position is passed
            // on as it is.
            FileItemBinding binding2 = holder2.getBinding();
            Intrinsics.checkNotNull(binding2);
            CustomThemeImageView imgMore2 = binding2.imgMore;
            Intrinsics.checkNotNullExpressionValue(imgMore2, "holder.getBinding()!!.imgMore");
            adapter2.showDownloadPopup(imgMore2,
                holder2.getBindingAdapterPosition(),
                "NO");
            return;
      case 2:
        FileListAdapter adapter3 = this.adapter;
        RecyclerView.ViewHolder holder3 = this.holder;
            Intrinsics.checkNotNullParameter(adapter3, "this$0");
            Intrinsics.checkNotNullParameter(holder3, "$holder");
            // Kind 2 previews from detailItems instead of files, with the same bounds rule as kind
            // 0. checkNotNull throws if the list is null.
            List<MultipleFileItemDetail> detailItems2 = adapter3.detailItems;
            Intrinsics.checkNotNull(detailItems2);
            if (holder3.getBindingAdapterPosition() < 0
                    || detailItems2.size() <= holder3.getBindingAdapterPosition()) {
                return;
            }
            MultipleFileItemDetail detail3 = detailItems2.get(holder3.getBindingAdapterPosition());
            // A null entry is not rejected here: Java string concatenation turns it into the text
            // null, giving <base>brochure/<appId>/null.
            String filePath2 = Store.cdnBaseUrl + "brochure/" +
                    AppEnvironmentConfig.appId + "/" +
                    (detail3 == null ? null : detail3.getFilename());

            List<MultipleFileItemDetail> detailItems3 = adapter3.detailItems;
            Intrinsics.checkNotNull(detailItems3);
            // The list is read again for the PDF check. A null entry yields a null format, which
            // never equals the PDF text, so the direct address stays.
            if (detailItems3.size() > holder3.getBindingAdapterPosition()) {
                MultipleFileItemDetail detail4 = detailItems3.get(holder3.getBindingAdapterPosition());
                if (Intrinsics.areEqual(detail4 == null ? null : detail4.getFormat(),
                        FileFormatEnum.PDF.toString())) {
                    MultipleFileItemDetail detail5 = detailItems3.get(holder3.getBindingAdapterPosition());
                    filePath2 = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                            Store.cdnBaseUrl + "brochure/" +
                            AppEnvironmentConfig.appId + "/" +
                            (detail5 != null ? detail5.getFilename() : null);
                }
            }

            System.out.println(Intrinsics.stringPlus("File Path => ", filePath2));
            Intent intent2 = new Intent(adapter3.activity, WebViewActivity.class);
            intent2.putExtra("TITLE", adapter3.activity.getString(R.string.PREVIEW));
            intent2.putExtra("URL", filePath2);
            intent2.putExtra("camefrom", FileListAdapter.class.getSimpleName());
            adapter3.activity.startActivity(intent2);
            return;
      case 3:
        FileListAdapter adapter4 = this.adapter;
        FileListAdapter.FileViewHolder holder4 = this.holder;
            Intrinsics.checkNotNullParameter(adapter4, "this$0");
            Intrinsics.checkNotNullParameter(holder4, "$holder");
            // Only a bound position inside files reaches the callback; otherwise the tap does
            // nothing.
            if (holder4.getBindingAdapterPosition() >= 0 && adapter4.files.size() > holder4.getBindingAdapterPosition()) {
                Function2 onOptionClick = adapter4.onOptionClick;
                ProductFilesModel productFile = adapter4.files.get(holder4.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(productFile, "arrayListProductFiles[holder.bindingAdapterPosition]");
                FileItemBinding binding3 = holder4.getBinding();
                // onOptionClick is invoked with the row's file and its imgMore view, or with null
                // for the view when the holder has no binding.
                onOptionClick.invoke(productFile, binding3 != null ? binding3.imgMore : null);
            }
            return;
      default:
        FileListAdapter adapter5 = this.adapter;
        RecyclerView.ViewHolder holder5 = this.holder;
            Intrinsics.checkNotNullParameter(adapter5, "this$0");
            Intrinsics.checkNotNullParameter(holder5, "$holder");
            // The default kind builds the same address as kind 0 from files. In the first address
            // it turns a null entry into the text null instead of calling getFilename() on it.
            if (holder5.getBindingAdapterPosition() < 0
                    || adapter5.files.size() <= holder5.getBindingAdapterPosition()) {
                return;
            }
            ProductFilesModel model = adapter5.files.get(holder5.getBindingAdapterPosition());
            String filePath3 = Store.cdnBaseUrl + "brochure/" +
                    AppEnvironmentConfig.appId + "/" +
                    (model != null ? model.getFilename() : null);
            if (adapter5.files.size() > holder5.getBindingAdapterPosition()) {
                if (Intrinsics.areEqual(
                        adapter5.files.get(holder5.getBindingAdapterPosition()).getFormat(),
                        FileFormatEnum.PDF.toString())) {
                    filePath3 = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                            Store.cdnBaseUrl + "brochure/" +
                            AppEnvironmentConfig.appId + "/" +
                            adapter5.files.get(holder5.getBindingAdapterPosition()).getFilename();
                }
            }
            // The address is printed to standard output before the activity starts, as in the
            // other preview kinds.
            System.out.println(Intrinsics.stringPlus("File Path => ", filePath3));
            Intent intent3 = new Intent(adapter5.activity, WebViewActivity.class);
            intent3.putExtra("TITLE", adapter5.activity.getString(R.string.PREVIEW));
            intent3.putExtra("URL", filePath3);
            intent3.putExtra("camefrom", FileListAdapter.class.getSimpleName());
            adapter5.activity.startActivity(intent3);
            return;
    }
  }
}
