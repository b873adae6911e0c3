/*
 * Stores NavigateCallResponse objects as flat rows of the Navigate table through Room and returns
 * them as RxJava Maybe and Single values. An insert flattens the entity and its embedded parts
 * into 67 columns: user data with its nested pictures, profile with its nested look and offer,
 * partner details and community settings. Maps and lists along the way are turned into text.
 * getNavigateCall reverses that mapping for the row with the highest id, and a separate query
 * counts the rows. All operations share one RoomDatabase, and none of them runs SQL until the
 * returned source is subscribed.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.tagging.Look;
import com.torritra.models.navigate.Meeting;
import com.torritra.models.navigate.MemGrpsMeta;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.NavigateProfilePictures;
import com.torritra.models.tagging.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.contest.UserData;
import com.torritra.models.navigate.ViewProfileItem;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room data-access class for the Navigate table. Once the constructor has run, each public method
 * only builds a lazy RxJava source. The insert and delete methods open, commit and end their own
 * transaction on __db. The two query methods read through a cursor that they always close.
 */
public final class NavigateDaoImpl implements NavigateDao {
  /**
   * The database every operation goes through. The insertion adapter, the shared delete statement
   * and both query methods are all tied to this one instance, so they see the same tables and
   * transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Reusable insert helper built in the constructor. insertNavigateCall calls insertAndReturnId on
   * it, so its createQuery text and its bind order decide exactly what lands in each column.
   */
  public final EntityInsertionAdapter<NavigateCallResponse> __insertionAdapterOfNavigateCallResponse;

  /**
   * Holds the single DELETE statement used by deleteAll. deleteAll borrows it with acquire() and
   * returns it with release() after each run, so it is compiled once and then reused.
   */
  public final SharedSQLiteStatement __deleteStatement;

  /**
   * Wires the insert and delete helpers to the given database. The SQL text for both is only
   * supplied through createQuery, so building this object runs no SQL.
   */
  public NavigateDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds one NavigateCallResponse to the 67 placeholders of the statement from createQuery(). Each null
    // field becomes SQL NULL, and an absent embedded object turns all of its columns into NULL.
    this.__insertionAdapterOfNavigateCallResponse = new EntityInsertionAdapter<NavigateCallResponse>(__db) {
      @Override
      public String createQuery() {
        // The 67 columns listed here map one to one, in order, onto bind indices 1 to 67 in bind(),
        // and getLatest reads the same names back. Adding, removing or reordering a column means
        // changing all three places together. Because of OR REPLACE, inserting a response whose id
        // matches a stored row replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `Navigate` (`id`,`navigate`,`staticType`,`hasCommunity`,`scheduleReminder`,`profileScore`,`messaging`,`productTour`,`isScheduleRegister`,`viewProfile`,`userRole`,`meeting`,`showOnboarding`,`meetingReminder`,`isGeneralSurveyVisible`,`userDatacountry`,`userDatafacebookUrl`,`userDatalastName`,`userDatainstagramLink`,`userDatagender`,`userDatacity`,`userDatalinkdinUrl`,`userDataabout`,`userDataorganisationName`,`userDatawhatsappNumber`,`userDatadominantColor`,`userDatafirstName`,`userDatauserId`,`userDataid`,`userDatadesignation`,`userDatastate`,`userDatatwitterUrl`,`userDataprofilePicturesthumb`,`userDataprofilePicturesorignal`,`profileintrests`,`profileexhibitorId`,`profilehost_id`,`profileonboardingDone`,`profilegroups`,`profiletimeZone`,`profileindustry`,`profilelanguage`,`profileproductTour`,`profileaccessType`,`profiletimeFormat`,`profileid`,`profileappLanguage`,`profilespeaker_id`,`profileqrCodeHash`,`profilememGrpsMeta`,`profilelooklookingFor`,`profileofferoffering`,`partnerDetailseName`,`partnerDetailsstaticType`,`partnerDetailseProfileImg`,`partnerDetailseId`,`partnerDetailsisManageProfile`,`partnerDetailsisPremium`,`partnerDetailsisShowAnalytics`,`communityFunctionalityvote`,`communityFunctionalitypost`,`communityFunctionalityvideo`,`communityFunctionalityintro`,`communityFunctionalityagenda`,`communityFunctionalitypoll`,`communityFunctionalityphoto`,`communityFunctionalitycomment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final NavigateCallResponse entity) {
        // The id is an object type, so a missing id is bound as SQL NULL rather than 0. When
        // present it is widened to long for bindLong, and getNavigateCall reads it back with
        // getInt.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        // The navigate map is turned into JSON text before binding, and getNavigateCall parses it
        // back with Converters.toNavigateMap. Whatever Gson writes here must therefore stay
        // readable by that converter, or the stored row will not round-trip.
        final Gson _gson = new Gson();
        final String _tmp = _gson.toJson(entity.getNavigate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getStaticType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getStaticType());
        }
        if (entity.getHasCommunity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getHasCommunity());
        }
        // Nullable Boolean becomes a nullable integer: true binds 1, false binds 0 and null binds
        // SQL NULL. For example, a scheduleReminder of false is stored as 0. On reading, any
        // non-zero value turns back into true.
        final Integer _tmp_1;
        if (entity.getScheduleReminder() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getScheduleReminder() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // The score is an integer bound through bindLong, so it is stored as a whole number. A
        // null score stays NULL instead of becoming 0.
        if (entity.getProfileScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getProfileScore());
        }
        // Messaging is stored as Gson JSON text in column 7. On reading, Converters.toMeetingMap
        // rebuilds it, the same converter used for the meeting column, so both columns must hold
        // text of the same shape.
        final Gson _gson_1 = new Gson();
        final String _tmp_2 = _gson_1.toJson(entity.getMessaging());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (entity.getProductTour() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getProductTour());
        }
        // Despite the is prefix, this getter returns text and is bound with bindString. Unlike the
        // Boolean columns it skips the 1/0 conversion and is stored exactly as given.
        if (entity.isScheduleRegister() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.isScheduleRegister());
        }
        // viewProfile goes through its own Gson instance into column 10. It is read back with
        // Converters.toViewProfileMap, which must accept the JSON written here.
        final Gson _gson_2 = new Gson();
        final String _tmp_3 = _gson_2.toJson(entity.getViewProfile());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (entity.getUserRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUserRole());
        }
        // The meeting map becomes JSON text in column 12. It shares its read-side converter with
        // messaging.
        final Gson _gson_3 = new Gson();
        final String _tmp_4 = _gson_3.toJson(entity.getMeeting());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getShowOnboarding() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getShowOnboarding() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // Same 1/0/NULL mapping as scheduleReminder, here for meetingReminder at index 14.
        // showOnboarding above uses index 13 and isGeneralSurveyVisible below uses index 15.
        final Integer _tmp_6;
        if (entity.getMeetingReminder() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getMeetingReminder() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.isGeneralSurveyVisible() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isGeneralSurveyVisible() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        // UserData fills indices 16 to 34: seventeen text fields at 16 to 32, then the two picture
        // fields at 33 and 34. The order of the calls here must match the order of the userData
        // columns in createQuery.
        final UserData _tmpUserData = entity.getUserData();
        if (_tmpUserData != null) {
          if (_tmpUserData.getCountry() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUserData.getCountry());
          }
          if (_tmpUserData.getFacebookUrl() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUserData.getFacebookUrl());
          }
          if (_tmpUserData.getLastName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUserData.getLastName());
          }
          if (_tmpUserData.getInstagramLink() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUserData.getInstagramLink());
          }
          if (_tmpUserData.getGender() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUserData.getGender());
          }
          if (_tmpUserData.getCity() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUserData.getCity());
          }
          if (_tmpUserData.getLinkdinUrl() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUserData.getLinkdinUrl());
          }
          if (_tmpUserData.getAbout() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUserData.getAbout());
          }
          if (_tmpUserData.getOrganisationName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUserData.getOrganisationName());
          }
          if (_tmpUserData.getWhatsappNumber() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUserData.getWhatsappNumber());
          }
          if (_tmpUserData.getDominantColor() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpUserData.getDominantColor());
          }
          if (_tmpUserData.getFirstName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpUserData.getFirstName());
          }
          if (_tmpUserData.getUserId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpUserData.getUserId());
          }
          if (_tmpUserData.getId() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpUserData.getId());
          }
          if (_tmpUserData.getDesignation() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpUserData.getDesignation());
          }
          if (_tmpUserData.getState() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpUserData.getState());
          }
          if (_tmpUserData.getTwitterUrl() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpUserData.getTwitterUrl());
          }
          // The pictures object is nested one level deeper, so its null check is separate from the
          // UserData check. A UserData that has no pictures still binds its own 17 fields and puts
          // NULL only at 33 and 34.
          final NavigateProfilePictures _tmpProfilePictures = _tmpUserData.getProfilePictures();
          if (_tmpProfilePictures != null) {
            if (_tmpProfilePictures.getThumb() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpProfilePictures.getThumb());
            }
            if (_tmpProfilePictures.getOrignal() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpProfilePictures.getOrignal());
            }
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
          }
        } else {
          // With no UserData, indices 16 to 31 are passed to StatementBinder.bindNulls in four
          // groups of four, and 32 to 34 are bound NULL directly. Every one of the 19 userData
          // placeholders is covered, so none is left holding a value from an earlier insert
          // through this reused statement.
          StatementBinder.bindNulls(stmt, 16, 17, 18, 19);
          StatementBinder.bindNulls(stmt, 20, 21, 22, 23);
          StatementBinder.bindNulls(stmt, 24, 25, 26, 27);
          StatementBinder.bindNulls(stmt, 28, 29, 30, 31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Profile fills indices 35 to 52. Its four list fields (interests, groups, industry, and
        // the lists inside look and offer) are turned into text by Converters.fromStringList
        // before binding, and a null result binds NULL.
        final Profile _tmpProfile = entity.getProfile();
        if (_tmpProfile != null) {
          final String _tmp_8 = Converters.fromStringList(_tmpProfile.getIntrests());
          if (_tmp_8 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_8);
          }
          // Numeric profile identifiers are bound as long. A null exhibitorId, host_id,
          // accessType, timeFormat, appLanguage or speaker_id stays NULL rather than defaulting to
          // 0.
          if (_tmpProfile.getExhibitorId() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpProfile.getExhibitorId());
          }
          if (_tmpProfile.getHost_id() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpProfile.getHost_id());
          }
          if (_tmpProfile.getOnboardingDone() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpProfile.getOnboardingDone());
          }
          final String _tmp_9 = Converters.fromStringList(_tmpProfile.getGroups());
          if (_tmp_9 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_9);
          }
          if (_tmpProfile.getTimeZone() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpProfile.getTimeZone());
          }
          final String _tmp_10 = Converters.fromStringList(_tmpProfile.getIndustry());
          if (_tmp_10 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_10);
          }
          if (_tmpProfile.getLanguage() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpProfile.getLanguage());
          }
          if (_tmpProfile.getProductTour() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpProfile.getProductTour());
          }
          if (_tmpProfile.getAccessType() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmpProfile.getAccessType());
          }
          if (_tmpProfile.getTimeFormat() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindLong(45, _tmpProfile.getTimeFormat());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpProfile.getId());
          }
          if (_tmpProfile.getAppLanguage() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpProfile.getAppLanguage());
          }
          if (_tmpProfile.getSpeaker_id() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmpProfile.getSpeaker_id());
          }
          if (_tmpProfile.getQrCodeHash() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpProfile.getQrCodeHash());
          }
          // The member-group list is written by GsonConverters.fromMemGrpsMetaList but read back
          // by Converters.toMemGrpsMetaList. Any change to the text format on one side needs the
          // matching change on the other.
          final String _tmp_11 = GsonConverters.fromMemGrpsMetaList(_tmpProfile.getMemGrpsMeta());
          if (_tmp_11 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_11);
          }
          // Look is nested inside Profile and owns just column 51. A Profile without a Look still
          // binds all its other fields and leaves only 51 NULL.
          final Look _tmpLook = _tmpProfile.getLook();
          if (_tmpLook != null) {
            final String _tmp_12 = Converters.fromStringList(_tmpLook.getLookingFor());
            if (_tmp_12 == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmp_12);
            }
          } else {
            stmt.bindNull(51);
          }
          // Offer mirrors Look, owning just column 52, which holds its offering list as converted
          // text.
          final Offer _tmpOffer = _tmpProfile.getOffer();
          if (_tmpOffer != null) {
            final String _tmp_13 = Converters.fromStringList(_tmpOffer.getOffering());
            if (_tmp_13 == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _tmp_13);
            }
          } else {
            stmt.bindNull(52);
          }
        } else {
          // A null Profile clears 35 to 50 through four bindNulls groups and 51 and 52 one by one,
          // which together make up all 18 profile placeholders.
          StatementBinder.bindNulls(stmt, 35, 36, 37, 38);
          StatementBinder.bindNulls(stmt, 39, 40, 41, 42);
          StatementBinder.bindNulls(stmt, 43, 44, 45, 46);
          StatementBinder.bindNulls(stmt, 47, 48, 49, 50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // PartnerDetails fills 53 to 59: three text fields and four integer fields. eId and the
        // three flag-like fields are bound as numbers.
        final PartnerDetails _tmpPartnerDetails = entity.getPartnerDetails();
        if (_tmpPartnerDetails != null) {
          if (_tmpPartnerDetails.getEName() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpPartnerDetails.getEName());
          }
          if (_tmpPartnerDetails.getStaticType() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpPartnerDetails.getStaticType());
          }
          if (_tmpPartnerDetails.getEProfileImg() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpPartnerDetails.getEProfileImg());
          }
          if (_tmpPartnerDetails.getEId() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmpPartnerDetails.getEId());
          }
          // isManageProfile, isPremium and isShowAnalytics return Integer values, not Boolean, so
          // they are bound directly with bindLong and read back unchanged with getInt. No 1/0
          // mapping applies, so a stored 2 comes back as 2.
          if (_tmpPartnerDetails.isManageProfile() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindLong(57, _tmpPartnerDetails.isManageProfile());
          }
          if (_tmpPartnerDetails.isPremium() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindLong(58, _tmpPartnerDetails.isPremium());
          }
          if (_tmpPartnerDetails.isShowAnalytics() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpPartnerDetails.isShowAnalytics());
          }
        } else {
          // A null PartnerDetails binds NULL at all seven indices 53 to 59, split into a group of
          // four and three single calls.
          StatementBinder.bindNulls(stmt, 53, 54, 55, 56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
        }
        // CommunityFunctionality fills the last eight placeholders, 60 to 67, all as text. Index
        // 67 is the final ? in the VALUES list.
        final CommunityFunctionality _tmpCommunityFunctionality = entity.getCommunityFunctionality();
        if (_tmpCommunityFunctionality != null) {
          if (_tmpCommunityFunctionality.getVote() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpCommunityFunctionality.getVote());
          }
          if (_tmpCommunityFunctionality.getPost() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpCommunityFunctionality.getPost());
          }
          if (_tmpCommunityFunctionality.getVideo() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCommunityFunctionality.getVideo());
          }
          if (_tmpCommunityFunctionality.getIntro() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCommunityFunctionality.getIntro());
          }
          if (_tmpCommunityFunctionality.getAgenda() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCommunityFunctionality.getAgenda());
          }
          if (_tmpCommunityFunctionality.getPoll() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCommunityFunctionality.getPoll());
          }
          if (_tmpCommunityFunctionality.getPhoto() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCommunityFunctionality.getPhoto());
          }
          if (_tmpCommunityFunctionality.getComment() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpCommunityFunctionality.getComment());
          }
        } else {
          // Two groups of four cover indices 60 to 67 when there is no CommunityFunctionality.
          StatementBinder.bindNulls(stmt, 60, 61, 62, 63);
          StatementBinder.bindNulls(stmt, 64, 65, 66, 67);
        }
      }
    };
    // The delete statement is only built here; nothing runs until deleteAll acquires it and
    // executes it.
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of Navigate is removed, whatever its id.
        final String _query = "DELETE FROM Navigate";
        return _query;
      }
    };
  }

  /**
   * Returns a Maybe that, on each subscription, inserts the given response and emits the row id
   * reported by insertAndReturnId. Because the adapter uses OR REPLACE, a response whose id is
   * already stored overwrites that row. A failure in binding or in SQL reaches the subscriber as
   * an error.
   */
  @Override
  public Maybe<Long> insertNavigateCall(final NavigateCallResponse response) {
    // fromCallable defers all work until subscription, so calling insertNavigateCall without
    // subscribing writes nothing. Subscribing twice inserts twice.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The last call sits in finally, so it runs whether insertAndReturnId succeeds or throws. setTransactionSuccessful() is reached
        // only after it returns, so a throwing insert skips it.
        __db.assertNotSuspendingTransaction();
        // The insert runs inside its own transaction, so the row is committed only once
        // setTransactionSuccessful has been reached.
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, calls bind() with this response, and executes it.
          // The returned long is the row id of the inserted or replacing row.
          final long _result = __insertionAdapterOfNavigateCallResponse.insertAndReturnId(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns a Single that, when subscribed, deletes every Navigate row inside a transaction and
   * emits how many rows were removed. An empty table yields 0.
   */
  @Override
  public Single<Integer> deleteAll() {
    // SingleFromCallable is the operator behind Single.fromCallable, so the delete runs lazily,
    // once per subscription.
    return new io.reactivex.internal.operators.single.SingleFromCallable<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _stmt is obtained before the calls on __db, and both exit paths below pass it back. The
        // failure path does so through release() before rethrowing.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        // Room's guard against running this blocking call inside a suspending transaction. It runs
        // before beginTransaction, so a rejected call never opens a transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        final Integer _result;
        try {
          // executeUpdateDelete returns the number of rows affected. For example, with three
          // cached responses it returns 3, and that value is what the Single emits.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          __db.endTransaction();
          __deleteStatement.release(_stmt);
          // The exception is rethrown only after the transaction has ended and the statement has
          // been released, so the Single fails without keeping the shared statement checked out.
          throw e;
        }
        // endTransaction() runs here on success and in the catch on failure, so it is reached exactly once
        // either way.
        __db.endTransaction();
        // Hand the shared statement back so it can be reused
        __deleteStatement.release(_stmt);
        return _result;
      }
    });
  }

  /**
   * Returns a Maybe holding the row with the highest id, rebuilt into a NavigateCallResponse. It
   * completes empty when the table has no rows, and each subscription runs the query again.
   */
  @Override
  public Maybe<NavigateCallResponse> getNavigateCall() {
    // The query object is acquired when getNavigateCall is called, not when the Maybe is
    // subscribed. It has no bind arguments (count 0), and the same object is reused by every
    // subscription of this Maybe.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("Select * From Navigate ORDER BY id DESC limit 1", 0);
    // Maybe.fromCallable in RxJava 2 completes without a value when the callable returns null.
    // This is how the empty-table case, where _result is null, reaches subscribers.
    return Maybe.fromCallable(new Callable<NavigateCallResponse>() {
      @Override
      public NavigateCallResponse call() throws Exception {
        // Runs the query on __db with no cursor copy and no cancellation signal. The cursor stays
        // open until the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          // Every column index is resolved before any row is read. getColumnIndexOrThrow fails
          // immediately if the table lacks a column this method expects, so a schema change that
          // renames a column surfaces here, not as a wrong value later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNavigate = CursorUtil.getColumnIndexOrThrow(_cursor, "navigate");
          final int _cursorIndexOfStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "staticType");
          final int _cursorIndexOfHasCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommunity");
          final int _cursorIndexOfScheduleReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleReminder");
          final int _cursorIndexOfProfileScore = CursorUtil.getColumnIndexOrThrow(_cursor, "profileScore");
          final int _cursorIndexOfMessaging = CursorUtil.getColumnIndexOrThrow(_cursor, "messaging");
          final int _cursorIndexOfProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "productTour");
          final int _cursorIndexOfIsScheduleRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleRegister");
          final int _cursorIndexOfViewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "viewProfile");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
          final int _cursorIndexOfShowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnboarding");
          final int _cursorIndexOfMeetingReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingReminder");
          final int _cursorIndexOfIsGeneralSurveyVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneralSurveyVisible");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatacountry");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatafacebookUrl");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatalastName");
          final int _cursorIndexOfInstagramLink = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatainstagramLink");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatagender");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatacity");
          final int _cursorIndexOfLinkdinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatalinkdinUrl");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataabout");
          final int _cursorIndexOfOrganisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataorganisationName");
          final int _cursorIndexOfWhatsappNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatawhatsappNumber");
          final int _cursorIndexOfDominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatadominantColor");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatafirstName");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatauserId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataid");
          final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatadesignation");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatastate");
          final int _cursorIndexOfTwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatatwitterUrl");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataprofilePicturesthumb");
          final int _cursorIndexOfOrignal = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataprofilePicturesorignal");
          final int _cursorIndexOfIntrests = CursorUtil.getColumnIndexOrThrow(_cursor, "profileintrests");
          final int _cursorIndexOfExhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileexhibitorId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilehost_id");
          final int _cursorIndexOfOnboardingDone = CursorUtil.getColumnIndexOrThrow(_cursor, "profileonboardingDone");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "profilegroups");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeZone");
          final int _cursorIndexOfIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "profileindustry");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelanguage");
          final int _cursorIndexOfProductTour_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profileproductTour");
          final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileaccessType");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeFormat");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "profileid");
          final int _cursorIndexOfAppLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileappLanguage");
          final int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilespeaker_id");
          final int _cursorIndexOfQrCodeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "profileqrCodeHash");
          final int _cursorIndexOfMemGrpsMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "profilememGrpsMeta");
          final int _cursorIndexOfLookingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelooklookingFor");
          final int _cursorIndexOfOffering = CursorUtil.getColumnIndexOrThrow(_cursor, "profileofferoffering");
          final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseName");
          final int _cursorIndexOfStaticType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsstaticType");
          final int _cursorIndexOfEProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseProfileImg");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseId");
          final int _cursorIndexOfIsManageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisManageProfile");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisPremium");
          final int _cursorIndexOfIsShowAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisShowAnalytics");
          final int _cursorIndexOfVote = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvote");
          final int _cursorIndexOfPost = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypost");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvideo");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityintro");
          final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityagenda");
          final int _cursorIndexOfPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypoll");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityphoto");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitycomment");
          final NavigateCallResponse _result;
          // LIMIT 1 means at most one row, so moveToFirst alone decides between building a result
          // and returning null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // A NULL id is kept as null instead of being turned into 0 by getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final HashMap<String, Integer> _tmpNavigate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNavigate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNavigate);
            }
            // The navigate text, or null, is handed to Converters.toNavigateMap. What a null or
            // malformed string becomes is decided by that converter, not here.
            _tmpNavigate = Converters.toNavigateMap(_tmp);
            final String _tmpStaticType;
            if (_cursor.isNull(_cursorIndexOfStaticType)) {
              _tmpStaticType = null;
            } else {
              _tmpStaticType = _cursor.getString(_cursorIndexOfStaticType);
            }
            final String _tmpHasCommunity;
            if (_cursor.isNull(_cursorIndexOfHasCommunity)) {
              _tmpHasCommunity = null;
            } else {
              _tmpHasCommunity = _cursor.getString(_cursorIndexOfHasCommunity);
            }
            final Boolean _tmpScheduleReminder;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfScheduleReminder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfScheduleReminder);
            }
            // Stored integers turn back into Booleans: NULL gives null, 0 gives false, and any
            // other value gives true. A row holding 1 for scheduleReminder therefore yields true.
            _tmpScheduleReminder = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpProfileScore;
            if (_cursor.isNull(_cursorIndexOfProfileScore)) {
              _tmpProfileScore = null;
            } else {
              _tmpProfileScore = _cursor.getInt(_cursorIndexOfProfileScore);
            }
            final HashMap<String, List<Meeting>> _tmpMessaging;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessaging)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessaging);
            }
            // Messaging text is parsed with the same converter as the meeting column, which is why
            // both come back as the same map type.
            _tmpMessaging = Converters.toMeetingMap(_tmp_2);
            final String _tmpProductTour;
            if (_cursor.isNull(_cursorIndexOfProductTour)) {
              _tmpProductTour = null;
            } else {
              _tmpProductTour = _cursor.getString(_cursorIndexOfProductTour);
            }
            final String _tmpIsScheduleRegister;
            if (_cursor.isNull(_cursorIndexOfIsScheduleRegister)) {
              _tmpIsScheduleRegister = null;
            } else {
              _tmpIsScheduleRegister = _cursor.getString(_cursorIndexOfIsScheduleRegister);
            }
            final HashMap<String, List<ViewProfileItem>> _tmpViewProfile;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfViewProfile)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfViewProfile);
            }
            _tmpViewProfile = Converters.toViewProfileMap(_tmp_3);
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            final HashMap<String, List<Meeting>> _tmpMeeting;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMeeting)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMeeting);
            }
            // Meeting and messaging are decoded independently, so a bad value in one column does
            // not stop the other from being parsed first.
            _tmpMeeting = Converters.toMeetingMap(_tmp_4);
            final Boolean _tmpShowOnboarding;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShowOnboarding)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShowOnboarding);
            }
            _tmpShowOnboarding = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpMeetingReminder;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMeetingReminder)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfMeetingReminder);
            }
            _tmpMeetingReminder = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpIsGeneralSurveyVisible;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsGeneralSurveyVisible)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsGeneralSurveyVisible);
            }
            _tmpIsGeneralSurveyVisible = _tmp_7 == null ? null : _tmp_7 != 0;
            final UserData _tmpUserData;
            // UserData is rebuilt only if at least one of its 19 columns is non-NULL. Because the
            // write side binds NULL for each null field, a UserData whose fields were all null is
            // stored as 19 NULLs and comes back as null, not as an empty object. A row where only
            // userDatacity is set still produces a UserData, with its other 18 values null.
            if (!(_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfFacebookUrl) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfInstagramLink) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfLinkdinUrl) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfOrganisationName) && _cursor.isNull(_cursorIndexOfWhatsappNumber) && _cursor.isNull(_cursorIndexOfDominantColor) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfDesignation) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfTwitterUrl) && _cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfOrignal))) {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpFacebookUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                _tmpFacebookUrl = null;
              } else {
                _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpInstagramLink;
              if (_cursor.isNull(_cursorIndexOfInstagramLink)) {
                _tmpInstagramLink = null;
              } else {
                _tmpInstagramLink = _cursor.getString(_cursorIndexOfInstagramLink);
              }
              final String _tmpGender;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmpGender = null;
              } else {
                _tmpGender = _cursor.getString(_cursorIndexOfGender);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpLinkdinUrl;
              if (_cursor.isNull(_cursorIndexOfLinkdinUrl)) {
                _tmpLinkdinUrl = null;
              } else {
                _tmpLinkdinUrl = _cursor.getString(_cursorIndexOfLinkdinUrl);
              }
              final String _tmpAbout;
              if (_cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null;
              } else {
                _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              }
              final String _tmpOrganisationName;
              if (_cursor.isNull(_cursorIndexOfOrganisationName)) {
                _tmpOrganisationName = null;
              } else {
                _tmpOrganisationName = _cursor.getString(_cursorIndexOfOrganisationName);
              }
              final String _tmpWhatsappNumber;
              if (_cursor.isNull(_cursorIndexOfWhatsappNumber)) {
                _tmpWhatsappNumber = null;
              } else {
                _tmpWhatsappNumber = _cursor.getString(_cursorIndexOfWhatsappNumber);
              }
              final String _tmpDominantColor;
              if (_cursor.isNull(_cursorIndexOfDominantColor)) {
                _tmpDominantColor = null;
              } else {
                _tmpDominantColor = _cursor.getString(_cursorIndexOfDominantColor);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpDesignation;
              if (_cursor.isNull(_cursorIndexOfDesignation)) {
                _tmpDesignation = null;
              } else {
                _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpTwitterUrl;
              if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                _tmpTwitterUrl = null;
              } else {
                _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
              }
              final NavigateProfilePictures _tmpProfilePictures;
              // The pictures object is rebuilt only if thumb or orignal is non-NULL. If only thumb
              // is set, the result holds that thumb and a null orignal.
              if (_cursor.isNull(_cursorIndexOfThumb) && _cursor.isNull(_cursorIndexOfOrignal)) {
                _tmpProfilePictures = null;
              } else {
                final String _tmpThumb;
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                  _tmpThumb = null;
                } else {
                  _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                final String _tmpOrignal;
                if (_cursor.isNull(_cursorIndexOfOrignal)) {
                  _tmpOrignal = null;
                } else {
                  _tmpOrignal = _cursor.getString(_cursorIndexOfOrignal);
                }
                _tmpProfilePictures = new NavigateProfilePictures(_tmpThumb,_tmpOrignal);
              }
              // The UserData constructor takes its arguments in a different order from the
              // columns: profile pictures come seventh, after city. Keep this argument list in
              // step with the constructor rather than with the column order.
              _tmpUserData = new UserData(_tmpCountry,_tmpFacebookUrl,_tmpLastName,_tmpInstagramLink,_tmpGender,_tmpCity,_tmpProfilePictures,_tmpLinkdinUrl,_tmpAbout,_tmpOrganisationName,_tmpWhatsappNumber,_tmpDominantColor,_tmpFirstName,_tmpUserId,_tmpId_1,_tmpDesignation,_tmpState,_tmpTwitterUrl);
            } else  {
              _tmpUserData = null;
            }
            final Profile _tmpProfile;
            // Profile follows the same all-NULL rule over its 18 columns. A row with only
            // profilelooklookingFor set still builds a Profile whose other fields are null.
            if (!(_cursor.isNull(_cursorIndexOfIntrests) && _cursor.isNull(_cursorIndexOfExhibitorId) && _cursor.isNull(_cursorIndexOfHostId) && _cursor.isNull(_cursorIndexOfOnboardingDone) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfIndustry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfProductTour_1) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfTimeFormat) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfAppLanguage) && _cursor.isNull(_cursorIndexOfSpeakerId) && _cursor.isNull(_cursorIndexOfQrCodeHash) && _cursor.isNull(_cursorIndexOfMemGrpsMeta) && _cursor.isNull(_cursorIndexOfLookingFor) && _cursor.isNull(_cursorIndexOfOffering))) {
              final List<String> _tmpIntrests;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIntrests)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfIntrests);
              }
              _tmpIntrests = Converters.toStringList(_tmp_8);
              final Integer _tmpExhibitorId;
              if (_cursor.isNull(_cursorIndexOfExhibitorId)) {
                _tmpExhibitorId = null;
              } else {
                _tmpExhibitorId = _cursor.getInt(_cursorIndexOfExhibitorId);
              }
              final Integer _tmpHost_id;
              if (_cursor.isNull(_cursorIndexOfHostId)) {
                _tmpHost_id = null;
              } else {
                _tmpHost_id = _cursor.getInt(_cursorIndexOfHostId);
              }
              final String _tmpOnboardingDone;
              if (_cursor.isNull(_cursorIndexOfOnboardingDone)) {
                _tmpOnboardingDone = null;
              } else {
                _tmpOnboardingDone = _cursor.getString(_cursorIndexOfOnboardingDone);
              }
              final List<String> _tmpGroups;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfGroups);
              }
              _tmpGroups = Converters.toStringList(_tmp_9);
              final String _tmpTimeZone;
              if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              }
              final List<String> _tmpIndustry;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfIndustry)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfIndustry);
              }
              _tmpIndustry = Converters.toStringList(_tmp_10);
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpProductTour_1;
              if (_cursor.isNull(_cursorIndexOfProductTour_1)) {
                _tmpProductTour_1 = null;
              } else {
                _tmpProductTour_1 = _cursor.getString(_cursorIndexOfProductTour_1);
              }
              final Integer _tmpAccessType;
              if (_cursor.isNull(_cursorIndexOfAccessType)) {
                _tmpAccessType = null;
              } else {
                _tmpAccessType = _cursor.getInt(_cursorIndexOfAccessType);
              }
              final Integer _tmpTimeFormat;
              if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
                _tmpTimeFormat = null;
              } else {
                _tmpTimeFormat = _cursor.getInt(_cursorIndexOfTimeFormat);
              }
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              }
              final Integer _tmpAppLanguage;
              if (_cursor.isNull(_cursorIndexOfAppLanguage)) {
                _tmpAppLanguage = null;
              } else {
                _tmpAppLanguage = _cursor.getInt(_cursorIndexOfAppLanguage);
              }
              final Integer _tmpSpeaker_id;
              if (_cursor.isNull(_cursorIndexOfSpeakerId)) {
                _tmpSpeaker_id = null;
              } else {
                _tmpSpeaker_id = _cursor.getInt(_cursorIndexOfSpeakerId);
              }
              final String _tmpQrCodeHash;
              if (_cursor.isNull(_cursorIndexOfQrCodeHash)) {
                _tmpQrCodeHash = null;
              } else {
                _tmpQrCodeHash = _cursor.getString(_cursorIndexOfQrCodeHash);
              }
              final List<MemGrpsMeta> _tmpMemGrpsMeta;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfMemGrpsMeta)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfMemGrpsMeta);
              }
              // Member-group metadata is rebuilt by Converters.toMemGrpsMetaList from the text
              // that GsonConverters wrote.
              _tmpMemGrpsMeta = Converters.toMemGrpsMetaList(_tmp_11);
              final Look _tmpLook;
              // Look is created only when its column is non-NULL. The inner isNull test therefore
              // always takes the else branch, and the text is parsed back to a list by
              // Converters.toStringList.
              if (!_cursor.isNull(_cursorIndexOfLookingFor)) {
                final List<String> _tmp_12;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLookingFor)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfLookingFor);
                }
                _tmp_12 = Converters.toStringList(_tmp_13);
                _tmpLook = new Look( _tmp_12);
              }  else  {
                _tmpLook = null;
              }
              final Offer _tmpOffer;
              // Offer follows the same rule as Look, keyed only on the profileofferoffering
              // column.
              if (!_cursor.isNull(_cursorIndexOfOffering)) {
                final List<String> _tmp_14;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfOffering)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfOffering);
                }
                _tmp_14 = Converters.toStringList(_tmp_15);
                _tmpOffer = new Offer( _tmp_14);
              }  else  {
                _tmpOffer = null;
              }
              // Profile's constructor places look and offer ninth and tenth, between language and
              // productTour, even though their columns are last. The arguments must follow the
              // constructor, not the column list.
              _tmpProfile = new Profile(_tmpIntrests,_tmpExhibitorId,_tmpHost_id,_tmpOnboardingDone,_tmpGroups,_tmpTimeZone,_tmpIndustry,_tmpLanguage,_tmpLook,_tmpOffer,_tmpProductTour_1,_tmpAccessType,_tmpTimeFormat,_tmpId_2,_tmpAppLanguage,_tmpSpeaker_id,_tmpQrCodeHash,_tmpMemGrpsMeta);
            } else  {
              _tmpProfile = null;
            }
            final PartnerDetails _tmpPartnerDetails;
            // PartnerDetails is rebuilt when any of its seven columns is non-NULL, reading its
            // four integer fields with getInt.
            if (!(_cursor.isNull(_cursorIndexOfEName) && _cursor.isNull(_cursorIndexOfStaticType_1) && _cursor.isNull(_cursorIndexOfEProfileImg) && _cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfIsManageProfile) && _cursor.isNull(_cursorIndexOfIsPremium) && _cursor.isNull(_cursorIndexOfIsShowAnalytics))) {
              final String _tmpEName;
              if (_cursor.isNull(_cursorIndexOfEName)) {
                _tmpEName = null;
              } else {
                _tmpEName = _cursor.getString(_cursorIndexOfEName);
              }
              final String _tmpStaticType_1;
              if (_cursor.isNull(_cursorIndexOfStaticType_1)) {
                _tmpStaticType_1 = null;
              } else {
                _tmpStaticType_1 = _cursor.getString(_cursorIndexOfStaticType_1);
              }
              final String _tmpEProfileImg;
              if (_cursor.isNull(_cursorIndexOfEProfileImg)) {
                _tmpEProfileImg = null;
              } else {
                _tmpEProfileImg = _cursor.getString(_cursorIndexOfEProfileImg);
              }
              final Integer _tmpEId;
              if (_cursor.isNull(_cursorIndexOfEId)) {
                _tmpEId = null;
              } else {
                _tmpEId = _cursor.getInt(_cursorIndexOfEId);
              }
              final Integer _tmpIsManageProfile;
              if (_cursor.isNull(_cursorIndexOfIsManageProfile)) {
                _tmpIsManageProfile = null;
              } else {
                _tmpIsManageProfile = _cursor.getInt(_cursorIndexOfIsManageProfile);
              }
              final Integer _tmpIsPremium;
              if (_cursor.isNull(_cursorIndexOfIsPremium)) {
                _tmpIsPremium = null;
              } else {
                _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
              }
              final Integer _tmpIsShowAnalytics;
              if (_cursor.isNull(_cursorIndexOfIsShowAnalytics)) {
                _tmpIsShowAnalytics = null;
              } else {
                _tmpIsShowAnalytics = _cursor.getInt(_cursorIndexOfIsShowAnalytics);
              }
              _tmpPartnerDetails = new PartnerDetails(_tmpEName,_tmpStaticType_1,_tmpEProfileImg,_tmpEId,_tmpIsManageProfile,_tmpIsPremium,_tmpIsShowAnalytics);
            } else  {
              _tmpPartnerDetails = null;
            }
            final CommunityFunctionality _tmpCommunityFunctionality;
            // CommunityFunctionality is rebuilt when any of its eight text columns is non-NULL.
            // Otherwise it is null, matching a row inserted without one.
            if (!(_cursor.isNull(_cursorIndexOfVote) && _cursor.isNull(_cursorIndexOfPost) && _cursor.isNull(_cursorIndexOfVideo) && _cursor.isNull(_cursorIndexOfIntro) && _cursor.isNull(_cursorIndexOfAgenda) && _cursor.isNull(_cursorIndexOfPoll) && _cursor.isNull(_cursorIndexOfPhoto) && _cursor.isNull(_cursorIndexOfComment))) {
              final String _tmpVote;
              if (_cursor.isNull(_cursorIndexOfVote)) {
                _tmpVote = null;
              } else {
                _tmpVote = _cursor.getString(_cursorIndexOfVote);
              }
              final String _tmpPost;
              if (_cursor.isNull(_cursorIndexOfPost)) {
                _tmpPost = null;
              } else {
                _tmpPost = _cursor.getString(_cursorIndexOfPost);
              }
              final String _tmpVideo;
              if (_cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
              }
              final String _tmpIntro;
              if (_cursor.isNull(_cursorIndexOfIntro)) {
                _tmpIntro = null;
              } else {
                _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
              }
              final String _tmpAgenda;
              if (_cursor.isNull(_cursorIndexOfAgenda)) {
                _tmpAgenda = null;
              } else {
                _tmpAgenda = _cursor.getString(_cursorIndexOfAgenda);
              }
              final String _tmpPoll;
              if (_cursor.isNull(_cursorIndexOfPoll)) {
                _tmpPoll = null;
              } else {
                _tmpPoll = _cursor.getString(_cursorIndexOfPoll);
              }
              final String _tmpPhoto;
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpCommunityFunctionality = new CommunityFunctionality(_tmpVote,_tmpPost,_tmpVideo,_tmpIntro,_tmpAgenda,_tmpPoll,_tmpPhoto,_tmpComment);
            } else  {
              _tmpCommunityFunctionality = null;
            }
            // The top-level constructor interleaves embedded parts with scalar fields, for example
            // userData third and profile fifth. Its argument order has to be checked against
            // NavigateCallResponse whenever a field is added.
            _result = new NavigateCallResponse(_tmpId,_tmpNavigate,_tmpUserData,_tmpStaticType,_tmpProfile,_tmpHasCommunity,_tmpPartnerDetails,_tmpScheduleReminder,_tmpProfileScore,_tmpMessaging,_tmpProductTour,_tmpIsScheduleRegister,_tmpCommunityFunctionality,_tmpViewProfile,_tmpUserRole,_tmpMeeting,_tmpShowOnboarding,_tmpMeetingReminder,_tmpIsGeneralSurveyVisible);
          } else {
            // With no row in the table, null is returned, and the Maybe turns that into an empty
            // completion.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether building the response succeeds or throws, including when
          // a converter fails partway through.
          _cursor.close();
        }
      }

      // The shared query object is released only from finalize(), which the JVM may call once this
      // Callable is unreachable. Until then it stays held across all subscriptions.
      @Override
      public void finalize() {
        _sql.release();
      }
    });
  }

  /**
   * call() counts the rows of Navigate; the query runs when the Single is subscribed.
   */
  @Override
  public Single<Integer> getCount() {
    // Acquired once per getCount call with no bind arguments, then reused by every subscription of
    // the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Navigate", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row, so getInt(0) is the row count, such as 0 for an empty
          // table. The 0 fallback also keeps the Single from receiving a null, which
          // Single.fromCallable would treat as an error.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      // Like the read above, the count query is handed back only when finalize runs, not after
      // each subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
