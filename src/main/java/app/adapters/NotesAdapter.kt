package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NoteItemBaseBinding
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import app.util.DateHelper
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.profile.BriefcaseNote
import com.torritra.utils.CircularImageView

/**
 * Adapter for displaying a list of briefcase notes in a RecyclerView.
 * It sets click listeners on the two action icons of each note and binds data
 * to the appropriate views for each note type (Attendee, Agenda, Speaker).
 *
 * @param notesList The list of BriefcaseNote items to display.
 * @param activity The hosting activity.
 * @param context The context used for strings, dates and image loading.
 * @param onNoteClick A callback invoked with the note when the edit icon is clicked.
 * @param onNoteSelected A callback invoked with the note when the delete icon is clicked.
 */

class NotesAdapter(
    val notesList: ArrayList<BriefcaseNote>,
    activity: Activity,
    private val context: Context,
    @JvmField val onNoteClick: (note: BriefcaseNote) -> Unit,
    @JvmField val onNoteSelected: (note: BriefcaseNote) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NoteItemBaseBinding.inflate(LayoutInflater.from(parent.context))
        return NoteViewHolder(binding)
    }

    override fun getItemCount(): Int = notesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NoteViewHolder.
        val viewHolder = holder as NoteViewHolder
        val note = notesList[position]

        /**
         * Set click listeners on the edit and delete icons.
         */
        viewHolder.binding.editIcon.setOnClickListener { onNoteClick.invoke(note) }
        // Both listeners capture the note bound here, so a recycled row reports its current note
        // rather than the one it showed before.
        viewHolder.binding.deleteIcon.setOnClickListener { onNoteSelected.invoke(note) }

        /**
         * Set profile images and visibility based on note type (Attendee, Agenda, Speaker).
         */
        when (note?.noteType) {
            "AGENDA" -> {
                // Each branch sets all three visibilities because holders are reused across note
                // types. A note type other than these three leaves the views as the previous
                // binding set them.
                viewHolder.binding.agendaContainer.visibility = View.VISIBLE
                viewHolder.binding.profileContainer.visibility = View.GONE
                viewHolder.binding.ivProfile.visibility = View.GONE
                /**
                 * Display agenda details including the date and name.
                 */
                viewHolder.binding.dateText.text = DateHelper.formatDateMillis(
                    note.agenda?.agenda_date?.time ?: 0L,
                    "dd MMM",
                    context
                )

                // The date above falls back to 0 ms, the epoch, when the agenda or its date is
                // null. A null name shows as empty text.
                viewHolder.binding.agendaName.text = note.agenda?.name
            }

            "ATTENDEE" -> {
                viewHolder.binding.agendaContainer.visibility = View.GONE
                viewHolder.binding.profileContainer.visibility = View.VISIBLE
                // nameText below joins nullable strings with +, so a null first or last name
                // appears as the literal text "null".
                viewHolder.binding.ivProfile.visibility = View.VISIBLE
                /**
                 * Build the description text for the attendee,
                 * combining designation and organization.
                 */
                viewHolder.binding.nameText.text = note.target?.firstName + " " + note.target?.lastName
                loadAvatar(
                    viewHolder.binding.ivProfile,
                    note.target?.profilePictures?.thumb,
                    note.target?.firstName,
                    note.noteType
                )
                // Despite its name, this holds the attendee's designation.
                val name = note.target?.designation ?: ""
                val organisation = note.target?.organisationName ?: ""
                var description = ""

                // Designation "Engineer" with organisation "Acme" gives "Engineer " + the AT
                // string + " Acme". Designation alone gives "Engineer". An organisation with no
                // designation, or neither value, leaves the description empty and hidden.
                if (name.isNotEmpty() && organisation.isNotEmpty()) {
                    description =
                        name + ' ' + context.getString(R.string.AT) + " " + organisation
                } else if (organisation.isEmpty() && name.isNotEmpty()) {
                    description = name
                }
                // Visibility is set on both paths so a reused row never keeps a description shown
                // for another note.
                if (description.isNotEmpty()) {
                    viewHolder.binding.descriptionText.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.descriptionText.visibility = View.GONE
                }

                viewHolder.binding.descriptionText.text = description
            }

            "SPEAKER" -> {
                viewHolder.binding.agendaContainer.visibility = View.GONE
                viewHolder.binding.profileContainer.visibility = View.VISIBLE
                viewHolder.binding.ivProfile.visibility = View.VISIBLE
                // A missing speaker name shows as empty text rather than "null".
                viewHolder.binding.nameText.text = note.speaker?.name ?: ""
                loadAvatar(
                    viewHolder.binding.ivProfile,
                    note.speaker?.profileImg,
                    note.speaker?.name,
                    note.noteType
                )

                val description = note.speaker?.short_description ?: ""
                if (description.isEmpty()) {
                    viewHolder.binding.descriptionText.visibility = View.GONE
                } else {
                    viewHolder.binding.descriptionText.visibility = View.VISIBLE
                }

                viewHolder.binding.descriptionText.text = description
            }
        }
        /**
         * Bind the actual note text to the noteText TextView.
         */
        viewHolder.binding.noteText.text = note?.notes
    }

    /**
     * ViewHolder class for note items.
     *
     * @property binding The view binding for this holder, representing the
     * `item_notes.xml` layout.
     */
    inner class NoteViewHolder(val binding: NoteItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Loads an avatar image for an entity (speaker or attendee). It determines the image URL based on the entity type and data,
     * and passes an initials placeholder built from the name.
     *
     * @param imageView The ImageView where the avatar will be displayed.
     * @param avatarData The image filename or URL fragment to load.
     * @param name The name of the entity (used to generate initials placeholder).
     * @param type The type of entity ("SPEAKER" or "ATTENDEE").
     */
    private fun loadAvatar(
        imageView: CircularImageView,
        avatarData: String?,
        name: String?,
        type: String?,
    ) {
        /**
         * A speaker URL adds the app id and a 150 path segment, while an attendee URL uses only
         * the filename. The URL is empty for null or empty avatar data, or for any other type.
         */
        val imageUrl = when {
            !avatarData.isNullOrEmpty() -> when (type) {
                "SPEAKER" -> "${Store.cdnBaseUrl}speaker/${AppEnvironmentConfig.appId}/150/$avatarData"
                "ATTENDEE" -> "${Store.cdnBaseUrl}profile/$avatarData"
                else -> ""
            }

            else -> ""
        }
        /**
         * A null name builds the placeholder from an empty string.
         */
        val initialPlaceholder = AppUtils.getInitialsPlaceholderUrl(name ?: "")

        AppUtils.loadImage(
            context,
            imageView,
            null,
            imageUrl,
            initialPlaceholder
        )

    }


}
