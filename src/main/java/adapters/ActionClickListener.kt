/*
 * Routes a view click to one action chosen when the listener is built. Each constructor stores an
 * owner object in `$this`, a position in `$index` and a kind number in `$kind`. onClick switches
 * on the kind, casts the owner back to its type and runs that owner's action for the stored
 * position. The actions switch session engagement tabs, unblock users, toggle bookmarks with an
 * analytics event, toggle tag filters, open attendee note dialogs, select one item in a list,
 * remove brochures and open the product editor. The three fields are set once per instance, so
 * each listener stays bound to one row or control.
 */
package adapters

import app.adapters.TagFilterAdapter
import app.adapters.TimezoneAdapter
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.fragments.NotesBottomSheetDialog
import app.dorterex.DorteRexUserMeetDialog as BoothMembersFragment
import choices.SingleChoiceAdapter
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.enumeration.NoteType
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import app.eventlist.ui.LoggedInEventAdapter
import app.eventlist.ui.OngoingEventAdapter
import app.exhibitor.engage.BrochureAdapter
import app.exhibitor.engage.ExhibitorProductFragment
import labels.LabelAdapter
import app.lounge2.GroupChatFragment
import app.lounge2.DelegatePeopleFragment as PeopleListFragment
import app.lounge2.SessionPollFragment
import app.lounge2.QnaFragment2
import org.json.JSONObject
import app.session2.ViewStateRunnable
import survey.SurveyOptionAdapter
import app.analytics.AnalyticsTracker
import app.dorterex.DorteRexProfileFragment as DorteRexPeopleFragment

class ActionClickListener : View.OnClickListener {
   /**
    * Position given to the constructor. For adapter owners it indexes the adapter's list, so it
    * must be in range when the click arrives. For SessionDetailActivity it is a tab code (1, 2 or
    * 3). For ExhibitorProductFragment it is only copied into the navigation bundle.
    */
   public val `$index` : Int

   // Selects which owner and action a click is dispatched to
   public val `$kind` : Int

   /**
    * Owner whose runtime type must match `$kind`; onClick casts it without checking, so a mismatch
    * throws ClassCastException.
    */
   public val `$this` : Any

   /**
    * The clicked view is never read; everything comes from the three stored fields.
    */
   public final override fun onClick(view: View?) {
      when (`$kind`) {
         1 -> {
            val listener: SessionDetailActivity = `$this` as SessionDetailActivity

            val position: Int = `$index`

            // For every session click, the toggle button is disabled and the overlay indicator
            // shown before any tab lookup. ViewStateRunnable(listener, 0) is posted to the main
            // looper to run 1000 ms later. For a position other than 1, 2 or 3, this is all that
            // happens.
            listener.binding.header.controls.toggleButton.isEnabled = false
            listener.binding.header.controls.toggleButton.isClickable = false
            (Handler(Looper.getMainLooper())).postDelayed(ViewStateRunnable(listener, 0), 1000L)
            listener.binding.overlay.indicator.visibility = View.VISIBLE

            // Opens the matching engagement tab, or refreshes it when it is already shown
            if (position == 2) {
               // Position 2 scans for the first engagement named exactly "Polls". If engagements
               // is null or has no such entry, nothing else changes.
               val engagements = listener.engagements
               if (engagements != null) {
                  for (index in engagements.indices) {
                     val engagement = engagements[index]
                     if (engagement?.engagementMetaName == "Polls") {
                        // When the Polls tab is already current, only a SectionsPagerAdapter
                        // triggers isLive and a reselect of its page. Otherwise the click ends
                        // without changing state.
                        if (listener.binding.sessionContent.viewPager.currentItem == index) {
                           if (listener.binding.sessionContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                              val fragment = (listener.binding.sessionContent.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                              listener.isLive = true
                              if (fragment is SessionPollFragment) {
                                 fragment.onTabReselected()
                              }
                              return
                           }
                           return
                        }
                        // When the Polls tab is not current, isLive is set before the pager moves
                        // to it.
                        listener.isLive = true
                        listener.binding.sessionContent.viewPager.currentItem = index
                        return
                     }
                  }
               }
            } else if (position == 3) {
               // Position 3 accepts either "QnA" or "Q&A" and stops at the first index matching
               // either name. Example: names [Chat, Q&A, QnA] stop at index 1.
               val engagements = listener.engagements
               if (engagements != null) {
                  var index = 0
                  val lastIndex = engagements.size - 1
                  // For an empty list, lastIndex is -1 and the scan is skipped entirely.
                  if (0 <= lastIndex) {
                     // The loop returns once next passes lastIndex without a match. On a match,
                     // index holds the matching position when it breaks.
                     while (true) {
                        val next = index + 1
                        if (engagements[index]?.engagementMetaName == "QnA") {
                           break
                        }
                        if (engagements[index]?.engagementMetaName == "Q&A") {
                           break
                        }
                        if (next > lastIndex) {
                           return
                        }
                        index = next
                     }
                     // Same reselect-or-switch rule as Polls. Here the flag set is
                     // hasEngagements2, and the reselect only reaches a QnaFragment2 page.
                     if (listener.binding.sessionContent.viewPager.currentItem == index) {
                        if (listener.binding.sessionContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                           val fragment = (listener.binding.sessionContent.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                           listener.hasEngagements2 = true
                           if (fragment is QnaFragment2) {
                              fragment.onTabReselected()
                           }
                        }
                        return
                     }
                     listener.hasEngagements2 = true
                     listener.binding.sessionContent.viewPager.currentItem = index
                  }
               }
            } else if (position == 1) {
               // Position 1 uses the first engagement named "Chat", sets isChatEnabled and
               // reselects a GroupChatFragment page when it is already current.
               val engagements = listener.engagements
               if (engagements != null) {
                  for (index in engagements.indices) {
                     val engagement = engagements[index]
                     if (engagement?.engagementMetaName == "Chat") {
                        if (listener.binding.sessionContent.viewPager.currentItem == index) {
                           if (listener.binding.sessionContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                              val fragment = (listener.binding.sessionContent.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                              listener.isChatEnabled = true
                              if (fragment is GroupChatFragment) {
                                 fragment.onTabReselected()
                              }
                              return
                           }
                           return
                        }
                        listener.isChatEnabled = true
                        if (listener.binding.sessionContent.viewPager.currentItem != index) {
                           listener.binding.sessionContent.viewPager.currentItem = index
                           return
                        }
                        return
                     }
                  }
               }
            }
         }
         2 -> {
            // Unblocks the user at the position. A null list or a null entry at that position
            // makes the click do nothing.
            val adapter = `$this` as BlockedUsersAdapter
            val position: Int = `$index`
            val blockedUsers = adapter.users
            if (blockedUsers != null) {
               val users = blockedUsers[position]
               if (users != null) {
                  adapter.onItemAction(users, position, BlockedUsersAdapter.ActionType.UNBLOCK)
               }
            }
         }
         3 -> {
            val adapter = `$this` as PeopleAdapter
            val position: Int = `$index`
            // isBookmark true means the row is already bookmarked, so this branch removes the
            // bookmark; false or null falls to the add branch. For the three named sources,
            // bookmarkListener is told the old state (true) with the row's userId.
            if (adapter.items[position].isBookmark == true) {
               if (adapter.source == PeopleListFragment::class.java.simpleName) {
                  adapter.bookmarkListener.onBookmarkChanged(true, adapter.items[position].userId.toString(), position)
                  adapter.items[position].isBookmark = false
                  adapter.notifyItemChanged(position)
               } else if (adapter.source == BoothMembersFragment::class.java.simpleName) {
                  adapter.bookmarkListener.onBookmarkChanged(true, adapter.items[position].userId.toString(), position)
                  adapter.items[position].isBookmark = false
                  adapter.notifyItemChanged(position)
               } else if (adapter.source == DorteRexPeopleFragment::class.java.simpleName) {
                  adapter.bookmarkListener.onBookmarkChanged(true, adapter.items[position].userId.toString(), position)
                  adapter.items[position].isBookmark = false
                  adapter.notifyItemChanged(position)
               } else {
                  // Any other source goes through attendeesFragment with the row's ids instead of
                  // userId. If that fragment is null, the call is skipped, yet the row's flag
                  // still flips and redraws.
                  adapter.attendeesFragment?.removeBookmark(adapter.items[position].ids.toString(), true, position)
                  adapter.items[position].isBookmark = false
                  adapter.notifyItemChanged(position)
               }
            } else {
               // Adding mirrors removal, passing false as the old state. Only this branch goes on
               // to log an analytics event; removing a bookmark logs nothing.
               val attendeeId: String
               if (adapter.source == PeopleListFragment::class.java.simpleName) {
                  attendeeId = adapter.items[position].userId.toString()
                  adapter.bookmarkListener.onBookmarkChanged(false, adapter.items[position].userId.toString(), position)
                  adapter.items[position].isBookmark = true
                  adapter.notifyItemChanged(position)
               } else if (adapter.source == BoothMembersFragment::class.java.simpleName) {
                  attendeeId = adapter.items[position].userId.toString()
                  adapter.bookmarkListener.onBookmarkChanged(false, adapter.items[position].userId.toString(), position)
                  adapter.items[position].isBookmark = true
                  adapter.notifyItemChanged(position)
               } else if (adapter.source == DorteRexPeopleFragment::class.java.simpleName) {
                  attendeeId = adapter.items[position].userId.toString()
                  adapter.bookmarkListener.onBookmarkChanged(false, adapter.items[position].userId.toString(), position)
                  adapter.items[position].isBookmark = true
                  adapter.notifyItemChanged(position)
               } else {
                  attendeeId = adapter.items[position].ids.toString()
                  adapter.attendeesFragment?.addBookmark(adapter.items[position].ids.toString(), true, position)
                  adapter.items[position].isBookmark = true
                  adapter.notifyItemChanged(position)
               }
               // The name is the first name, then a space and the last name when it is non-empty.
               // Example: "Ana" and "Li" give "Ana Li"; a missing first name with "Li" gives "
               // Li"; both missing give "".
               var attendeeName: String
               if (adapter.items[position].firstName != null) {
                  val firstName = adapter.items[position].firstName
                  if (firstName != null && firstName.isNotEmpty()) {
                     attendeeName = adapter.items[position].firstName.toString()
                  } else {
                     attendeeName = ""
                  }
               } else {
                  attendeeName = ""
               }
               if (adapter.items[position].lastName != null) {
                  val lastName = adapter.items[position].lastName
                  if (lastName != null && lastName.isNotEmpty()) {
                     attendeeName = attendeeName + " " + adapter.items[position].lastName
                  }
               }
               // The Bundle stays empty; all event properties travel in the JSONObject.
               val bundle = Bundle()
               val json = JSONObject()
               json.put("recipient attendee id", attendeeId)
               json.put("recipient attendee name", attendeeName)
               json.put("type", "attendee")
               // Both booth-style sources report "virtual booth". PeopleListFragment and every
               // other source report "people".
               if (adapter.source == BoothMembersFragment::class.java.simpleName) {
                  json.put("source", "virtual booth")
               } else if (adapter.source == DorteRexPeopleFragment::class.java.simpleName) {
                  json.put("source", "virtual booth")
               } else {
                  json.put("source", "people")
               }
               // Logs "bookmark people" in Amplitude mode, tagged with PeopleAdapter's simple name
               // and using the adapter's context.
               AnalyticsTracker(11).logEvent(
                  adapter.context, AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people",
                  PeopleAdapter::class.java.simpleName, bundle, json
               )
            }
         }
         4 -> {
            val adapter = `$this` as TagFilterAdapter
            val position: Int = `$index`
            // A tag is selected only when its title is absent from selectedTags and its flag is
            // not true. Any other state deselects it. selectedTags maps title to id, with null
            // values stored as empty strings.
            if (!adapter.selectedTags.containsKey(adapter.tags[position].title) && adapter.tags[position].isSelected != true) {
               adapter.tags[position].isSelected = true
               adapter.selectedTags.put(adapter.tags[position].title.orEmpty(), adapter.tags[position].id.orEmpty())
            } else {
               adapter.tags[position].isSelected = false
               adapter.selectedTags.remove(adapter.tags[position].title)
            }
            adapter.notifyItemChanged(position)
            // selectedIds tracks clicked positions. The callback receives its resulting size with
            // "ADD" or "REMOVE". Example: two tags selected, then a third clicked, gives (3,
            // "ADD").
            if (adapter.tags[position].isSelected == true) {
               adapter.selectedIds.add(position)
               adapter.callback?.onTagClicked(adapter.selectedIds.size, "ADD")
            } else {
               if (adapter.selectedIds.size.toString().isNotEmpty()) {
                  adapter.selectedIds.remove(position)
               }
               adapter.callback?.onTagClicked(adapter.selectedIds.size, "REMOVE")
            }
         }
         5 -> {
            val adapter = `$this` as AttendeeNoteAdapter
            val position: Int = `$index`
            // Opens the note sheet for the attendee's id as an ATTENDEE note. The dialog needs a
            // FragmentActivity's manager, so the context is tested against the two known
            // activities first.
            val dialog = NotesBottomSheetDialog.newInstance(adapter.attendees[position].id.toString(), NoteType.ATTENDEE.toString())
            val context = adapter.context
            if (context is FeedDetailActivity) {
               dialog.show(context.supportFragmentManager, NotesBottomSheetDialog.TAG)
            } else if (context is MainActivity) {
               dialog.show(context.supportFragmentManager, NotesBottomSheetDialog.TAG)
            } else if (context is ContextWrapper) {
               val baseContext = context.baseContext
               if (baseContext is MainActivity) {
                  dialog.show(baseContext.supportFragmentManager, NotesBottomSheetDialog.TAG)
               }
            }
         }
         6 -> {
            val adapter = `$this` as AttendeeNotesListAdapter
            val position: Int = `$index`
            // Same note sheet, but the host comes from the adapter's activity.
            // ContestNavigationActivity is also accepted, and no unwrapping is tried.
            val dialog = NotesBottomSheetDialog.newInstance(adapter.attendees[position].id.toString(), NoteType.ATTENDEE.toString())
            val activity = adapter.activity
            if (activity is FeedDetailActivity) {
               dialog.show(activity.supportFragmentManager, NotesBottomSheetDialog.TAG)
            } else if (activity is ContestNavigationActivity) {
               dialog.show(activity.supportFragmentManager, NotesBottomSheetDialog.TAG)
            } else if (activity is MainActivity) {
               dialog.show(activity.supportFragmentManager, NotesBottomSheetDialog.TAG)
            }
         }
         7 -> {
            val adapter = `$this` as TimezoneAdapter
            val position: Int = `$index`
            // Single selection: every timezone is cleared before the clicked one is marked.
            // notifyDataSetChanged then redraws both the old and new rows wherever they are.
            for (timezone in adapter.timezones) {
               timezone.isSelected = false
            }
            adapter.timezones[position].isSelected = true
            adapter.onItemSelected(adapter.timezones[position])
            adapter.notifyDataSetChanged()
         }
         8 -> {
            val adapter = `$this` as SingleChoiceAdapter
            val position: Int = `$index`
            // A read-only adapter ignores clicks completely, so neither selection nor count
            // changes.
            if (!adapter.readOnly) {
               val size = adapter.choices.size
               // Each selected choice is cleared and subtracts one from the shared
               // host.selectedCount; the clicked choice then adds one back. Example: count 1 with
               // another row selected goes 1 → 0 → 1. Re-clicking the selected row gives the same
               // result.
               for (index in 0 until size) {
                  if (adapter.choices[index].isSelected) {
                     adapter.choices[index].isSelected = false
                     adapter.host.selectedCount--
                  }
               }
               adapter.host.selectedCount++
               adapter.choices[position].isSelected = true
               adapter.notifyDataSetChanged()
               // The listener receives the count after the change.
               adapter.countListener.onCountChanged(adapter.host.selectedCount)
            }
         }
         9 -> {
            val adapter = `$this` as LoggedInEventAdapter
            val position: Int = `$index`
            // Passes the item at the position straight to the adapter's click handler, with no
            // null check.
            adapter.onItemClick(adapter.items[position])
         }
         10 -> {
            val adapter = `$this` as OngoingEventAdapter
            val position: Int = `$index`
            val events = adapter.items
            // Either a null list or a null item at the position skips the click.
            if (events != null) {
               val item = events[position]
               if (item != null) {
                  adapter.onItemClick(item)
               }
            }
         }
         11 -> {
            val adapter = `$this` as BrochureAdapter
            val position: Int = `$index`
            // Only the position is passed on; the listener decides what removal means.
            adapter.listener.onRemove(position)
         }
         12 -> {
            val position: Int = `$index`
            val productView = `$this` as ExhibitorProductFragment
            // EC_IMAGE_ADD is false and the bundle carries the product's position and the product
            // itself. putSerializable requires product to be Serializable.
            val bundle = Bundle()
            bundle.putBoolean("EC_IMAGE_ADD", false)
            bundle.putInt("EC_PRODUCT_POSITION", position)
            bundle.putSerializable("EC_PRODUCT_ITEM", productView.product)
            val hostContext = productView.hostContext
            // Only these two host types navigate. The navigator is read null-safely only for
            // WeldeTecActivity.
            if (hostContext is WeldeTecActivity) {
               hostContext.frameNavigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true)
            } else if (hostContext is ProfileSectionsActivity) {
               hostContext.fragmentNavigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true)
            }
         }
         13 -> {
            val adapter = `$this` as SurveyOptionAdapter
            val position: Int = `$index`
            for (option in adapter.options) {
               option.isSelected = false
            }
            adapter.options[position].isSelected = true
            adapter.onOptionSelected(adapter.options[position])
            adapter.notifyDataSetChanged()
         }
         else -> {
            // Catches every kind not matched above; only the LabelAdapter constructor (kind 14)
            // sets such a value. It reports the clicked item's label to the adapter's listener.
            val adapter = `$this` as LabelAdapter
            val position: Int = `$index`
            adapter.listener.onLabelSelected(adapter.items[position].label)
         }
      }
   }

   /**
    * Unlike the other constructors, this one takes the position first; it binds kind 12.
    */
   constructor(position: Int, productView: ExhibitorProductFragment) : super() {
      this.`$kind` = 12
      this.`$index` = position
      this.`$this` = productView
   }

   /**
    * Each adapter constructor pairs its owner type with the one kind whose branch casts to that
    * type. Changing a kind number here breaks the cast in onClick.
    */
   constructor(adapter: LoggedInEventAdapter, position: Int) : super() {
      this.`$index` = position
      this.`$kind` = 9
      this.`$this` = adapter
   }

   constructor(adapter: OngoingEventAdapter, position: Int) : super() {
      this.`$index` = position
      this.`$kind` = 10
      this.`$this` = adapter
   }

   constructor(adapter: BrochureAdapter, position: Int) : super() {
      this.`$index` = position
      this.`$kind` = 11
      this.`$this` = adapter
   }

   /**
    * Kind 1: here position is a tab code, not a list index.
    */
   constructor(activity: SessionDetailActivity, position: Int) : super() {
      this.`$kind` = 1
      this.`$index` = position
      this.`$this` = activity
   }

   constructor(adapter: BlockedUsersAdapter, position: Int) : super() {
      this.`$kind` = 2
      this.`$index` = position
      this.`$this` = adapter
   }

   constructor(adapter: SurveyOptionAdapter, position: Int) : super() {
      this.`$kind` = 13
      this.`$index` = position
      this.`$this` = adapter
   }

   /**
    * Kind 14 has no explicit branch and reaches the else case.
    */
   constructor(adapter: LabelAdapter, position: Int) : super() {
      this.`$kind` = 14
      this.`$index` = position
      this.`$this` = adapter
   }

   constructor(adapter: TagFilterAdapter, position: Int) : super() {
      this.`$kind` = 4
      this.`$index` = position
      this.`$this` = adapter
   }

   constructor(adapter: AttendeeNoteAdapter, position: Int) : super() {
      this.`$kind` = 5
      this.`$index` = position
      this.`$this` = adapter
   }

   constructor(adapter: TimezoneAdapter, position: Int) : super() {
      this.`$kind` = 7
      this.`$index` = position
      this.`$this` = adapter
   }

   constructor(adapter: AttendeeNotesListAdapter, position: Int) : super() {
      this.`$kind` = 6
      this.`$index` = position
      this.`$this` = adapter
   }

   /**
    * Kind 3, the bookmark toggle, is the only branch that logs analytics.
    */
   constructor(adapter: PeopleAdapter, position: Int) : super() {
      this.`$kind` = 3
      this.`$index` = position
      this.`$this` = adapter
   }

   /**
    * Kind 8 changes the selection count shared through the adapter's host.
    */
   constructor(adapter: SingleChoiceAdapter, position: Int) : super() {
      this.`$kind` = 8
      this.`$index` = position
      this.`$this` = adapter
   }
}
