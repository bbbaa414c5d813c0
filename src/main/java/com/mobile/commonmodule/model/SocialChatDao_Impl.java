/*
 * Stores and reads chat message rows in the SocialChatMessage table of a Room database, exposing
 * each operation as a lazy RxJava Completable or Single. Writes go through one insert adapter, one
 * update adapter and four reusable single-statement queries, all built once in the constructor
 * against the same database and each run inside its own transaction. Reads bind their arguments
 * when the method is called, but touch the database only when the returned Single is subscribed,
 * then map every cursor row into a SocialChatMessage. Each new subscription repeats the database
 * work.
 */
package com.mobile.commonmodule.model;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.commonmodule.entity.SocialChatMessage;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SocialChatMessageDao over one RoomDatabase; every public method returns a deferred Rx
 * type, so the caller picks the thread by choosing the scheduler it subscribes on.
 */
public final class SocialChatDao_Impl implements SocialChatMessageDao {
  /**
   * The database every adapter, shared statement and query here is bound to; also supplies the
   * begin/set-successful/end transaction calls each write wraps around its statement.
   */
  private final RoomDatabase database;

  /**
   * Writes whole SocialChatMessage objects with INSERT OR REPLACE; used by both insert and
   * insertAll.
   */
  private final EntityInsertionAdapter<SocialChatMessage> insertionAdapter;

  /**
   * Rewrites every column of an existing row, matched by its current id; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<SocialChatMessage> deletionOrUpdateAdapter;

  /**
   * Reused compiled DELETE by id, acquired and released around each delete call.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Reused compiled UPDATE that sets msgType to -1 for one id; run by markRecalled.
   */
  private final SharedSQLiteStatement markFailedStatement;

  /**
   * Reused compiled UPDATE that sets isRead to 1 on every row of one uid; run by markAllRead.
   */
  private final SharedSQLiteStatement markReadStatement;

  /**
   * Reused compiled UPDATE of the sendSuccess column for one id; run by updateSendStatus.
   */
  private final SharedSQLiteStatement updateSendSuccessStatement;

  /**
   * Builds all adapters and shared statements up front; their SQL is compiled lazily by Room when
   * first acquired, so construction does no database work.
   */
  public SocialChatDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // The thirteen placeholders are filled in the column order listed in createQuery; bind below
    // must keep the same order, or values land in the wrong columns.
    this.insertionAdapter = new EntityInsertionAdapter<SocialChatMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and the new row written
        // in its place, so re-inserting a message with an existing id overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `SocialChatMessage` (`id`,`content`,`time`,`showTime`,`uid`,`sendUid`,`toUid`,`sendSuccess`,`isRead`,`msgType`,`img`,`sign`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one message into the statement; each nullable String getter is checked first and
      // bound as SQL NULL when null, since bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, SocialChatMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        // time and showTime are bound as longs with no null check, so their getters yield
        // primitives.
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getShowTime());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        if (value.getSendUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSendUid());
        }
        if (value.getToUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToUid());
        }
        if (value.getSendSuccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSendSuccess());
        }
        // isRead and msgType are stored as integers; isRead is later compared with 0 by
        // countUnread and msgType with -1 by getLatestMessages.
        stmt.bindLong(9, value.isRead());
        stmt.bindLong(10, value.getMsgType());
        if (value.getImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImg());
        }
        if (value.getSign() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSign());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra());
        }
      }
    };
    // Room's delete-or-update adapter here only updates; handle binds the object and runs the
    // UPDATE, matching the row by the id taken from the same object.
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<SocialChatMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception; in update
        // that leaves the transaction unmarked so endTransaction rolls it back. A message whose id
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `SocialChatMessage` SET `id` = ?,`content` = ?,`time` = ?,`showTime` = ?,`uid` = ?,`sendUid` = ?,`toUid` = ?,`sendSuccess` = ?,`isRead` = ?,`msgType` = ?,`img` = ?,`sign` = ?,`extra` = ? WHERE `id` = ?";
      }

      // Binds the same thirteen values as the insert adapter, then the id again for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SocialChatMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getShowTime());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
        if (value.getSendUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSendUid());
        }
        if (value.getToUid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToUid());
        }
        if (value.getSendSuccess() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSendSuccess());
        }
        stmt.bindLong(9, value.isRead());
        stmt.bindLong(10, value.getMsgType());
        if (value.getImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImg());
        }
        if (value.getSign() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSign());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra());
        }
        // Placeholder 14 is the WHERE id. Example: a message with id "m7" binds "m7" at 1 and at
        // 14, so the row keyed "m7" gets all thirteen columns rewritten. A null id binds NULL
        // here, and id = NULL matches no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // Compiled once and shared; acquire hands out the statement and release returns it, so calls
    // must be paired as delete does.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SocialChatMessage where id = ?";
        return _query;
      }
    };
    this.markFailedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets msgType to -1 for one id; getLatestMessages filters with msgType > -1, so such a
        // row is left out of its result, while query and getMessagesBefore still return it.
        final String _query = "update SocialChatMessage set msgType = -1 where id = ?";
        return _query;
      }
    };
    this.markReadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on uid, not sendUid, so it flags every row of that uid as read in one statement.
        final String _query = "update SocialChatMessage set isRead = 1 where uid = ?";
        return _query;
      }
    };
    // The first placeholder is the new sendSuccess value and the second the id, matching the bind
    // order in updateSendStatus.
    this.updateSendSuccessStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update SocialChatMessage set sendSuccess = ? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so on any failure none of the list is kept; an
   * empty list commits nothing.
   */
  @Override
  public Completable insertAll(final List<SocialChatMessage> msgList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction must begin before the adapter writes so all rows commit together.
        database.beginTransaction();
        try {
          insertionAdapter.insert(msgList);
          // Only reached if insert threw nothing; without this call endTransaction would roll back
          // every row.
          database.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and failure alike; any exception still propagates and reaches the
          // subscriber as an error.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Returns a list holding at most one message: the newest row for uid whose msgType is above -1,
   * or an empty list if none.
   */
  @Override
  public Single<List<SocialChatMessage>> getLatestMessages(final String uid) {
    // Example: rows for uid "u1" at times 100, 200 and 300 where the 300 row has msgType -1; the
    // filter drops it, ordering puts 200 first, and limit 1 yields only the 200 row.
    final String _sql = "select * from SocialChatMessage  where uid = ? and msgType > -1 order by time desc limit 1";
    // Takes a pooled query object sized for one argument; binding happens now, at call time, not
    // at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and uid = NULL is never true in SQL, so the Single then emits an
    // empty list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The query runs only on subscription; each subscription runs it again with the same bound
    // argument.
    return RxRoom.createSingle(new Callable<List<SocialChatMessage>>() {
      @Override
      public List<SocialChatMessage> call() throws Exception {
        // Plain, non-cancellable query on the Room database; the cursor is closed in the finally
        // block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws before
          // any row is read.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSuccess");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          // Sized to the row count so the list needs no regrowth.
          final List<SocialChatMessage> _result = new ArrayList<SocialChatMessage>(_cursor.getCount());
          // Each pass reads one row into locals, then builds a message from them.
          while(_cursor.moveToNext()) {
            final SocialChatMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpShowTime;
            _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpSendUid;
            _tmpSendUid = _cursor.getString(_cursorIndexOfSendUid);
            final String _tmpToUid;
            _tmpToUid = _cursor.getString(_cursorIndexOfToUid);
            final String _tmpSendSuccess;
            _tmpSendSuccess = _cursor.getString(_cursorIndexOfSendSuccess);
            final long _tmpIsRead;
            // isRead and msgType are read as longs to match the types the constructor takes.
            _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
            final long _tmpMsgType;
            _tmpMsgType = _cursor.getLong(_cursorIndexOfMsgType);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpExtraPayload;
            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
            // The constructor arguments follow the table's column order from the insert adapter;
            // reordering either side swaps field values silently.
            _item = new SocialChatMessage(_tmpMessageId,_tmpText,_tmpTime,_tmpShowTime,_tmpUid,_tmpSendUid,_tmpToUid,_tmpSendSuccess,_tmpIsRead,_tmpMsgType,_tmpImage,_tmpSign,_tmpExtraPayload);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when a column lookup or a getter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query object only when this callable is garbage-collected, keeping it
      // bound for as long as the Single can still be subscribed again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rewrites one existing row from msg inside a transaction; a failure leaves the row unchanged.
   */
  @Override
  public Completable update(final SocialChatMessage msg) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds all fourteen values and runs the UPDATE for this one message.
          deletionOrUpdateAdapter.handle(msg);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Sets sendSuccess to the given value on the row whose id equals msgIds; the whole string is
   * compared to one id, so it must be a single id to match anything.
   */
  @Override
  public Completable updateSendStatus(final String msgIds, final String sendSuccess) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Takes the shared statement; the matching release sits in the finally block so it is
        // returned on every path.
        final SupportSQLiteStatement _stmt = updateSendSuccessStatement.acquire();
        int _argIndex = 1;
        if (sendSuccess == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sendSuccess);
        }
        // Index 2 is the WHERE id placeholder; the order must match the statement's SQL.
        _argIndex = 2;
        if (msgIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgIds);
        }
        // The transaction is opened after binding and around the single executeUpdateDelete call.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released only after endTransaction, so the statement is not handed to another caller
          // while this one still uses it.
          updateSendSuccessStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deletes the row with id msgId; an id with no row, or a null id, deletes nothing and still
   * completes normally.
   */
  @Override
  public Completable delete(final String msgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, bind, transaction, release sequence as the other shared-statement writes.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Inserts or replaces one message in its own transaction; see the insert adapter for replace
   * behavior on an existing id.
   */
  @Override
  public Completable insert(final SocialChatMessage msg) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // Writes through the same adapter as insertAll, so single and bulk inserts bind columns
          // identically.
          insertionAdapter.insert(msg);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Sets msgType to -1 for the row with id msgId, using the statement named markFailedStatement;
   * afterwards getLatestMessages skips that row.
   */
  @Override
  public Completable markRecalled(final String msgId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before binding; the finally block returns it after the transaction ends.
        final SupportSQLiteStatement _stmt = markFailedStatement.acquire();
        int _argIndex = 1;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        // A transaction around one UPDATE still commits or rolls back that statement as a unit.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          markFailedStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits the total number of rows in the table, across all uids.
   */
  @Override
  public Single<Long> count() {
    // count(*) always yields one row with a non-null number, 0 for an empty table.
    final String _sql = "select count(*) from SocialChatMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // moveToFirst is false only when the cursor has no row; both that case and a NULL value
          // fall through to the exception below.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Wraps the value in Long so a NULL column can be told apart from 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // The Single fails with EmptyResultSetException instead of emitting null, which Rx does
          // not permit.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages backwards through one uid's history: up to 20 rows strictly older than time, newest
   * first.
   */
  @Override
  public Single<List<SocialChatMessage>> getMessagesBefore(final String uid, final long time) {
    // Example: rows for "u1" at times 100, 200, 300 and time = 250 give [200, 100]; passing the
    // oldest time of one page as the next call's time fetches the following page.
    final String _sql = "select * from SocialChatMessage  where time< ? and uid = ? order by time desc limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // time is bound first because its placeholder comes first in the SQL, before uid.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Same deferred execution and row mapping as getLatestMessages; only the SQL and bound
    // arguments differ.
    return RxRoom.createSingle(new Callable<List<SocialChatMessage>>() {
      @Override
      public List<SocialChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSuccess");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          // An empty list, not an error, is emitted when no row is older than time.
          final List<SocialChatMessage> _result = new ArrayList<SocialChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialChatMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpShowTime;
            _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpSendUid;
            _tmpSendUid = _cursor.getString(_cursorIndexOfSendUid);
            final String _tmpToUid;
            _tmpToUid = _cursor.getString(_cursorIndexOfToUid);
            final String _tmpSendSuccess;
            _tmpSendSuccess = _cursor.getString(_cursorIndexOfSendSuccess);
            final long _tmpIsRead;
            _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
            final long _tmpMsgType;
            _tmpMsgType = _cursor.getLong(_cursorIndexOfMsgType);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpExtraPayload;
            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
            // Same constructor order as the other readers; all four list queries must stay in step
            // with the entity's column list.
            _item = new SocialChatMessage(_tmpMessageId,_tmpText,_tmpTime,_tmpShowTime,_tmpUid,_tmpSendUid,_tmpToUid,_tmpSendSuccess,_tmpIsRead,_tmpMsgType,_tmpImage,_tmpSign,_tmpExtraPayload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the two-argument pooled query bound until this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row whose id equals msgId as a list, empty when there is none, so callers test for
   * emptiness instead of catching an error.
   */
  @Override
  public Single<List<SocialChatMessage>> getById(final String msgId) {
    // A null msgId binds NULL and so matches no row.
    final String _sql = "select * from SocialChatMessage where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    return RxRoom.createSingle(new Callable<List<SocialChatMessage>>() {
      @Override
      public List<SocialChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSuccess");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          // Result list sized to the row count before mapping.
          final List<SocialChatMessage> _result = new ArrayList<SocialChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialChatMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpShowTime;
            _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpSendUid;
            _tmpSendUid = _cursor.getString(_cursorIndexOfSendUid);
            final String _tmpToUid;
            _tmpToUid = _cursor.getString(_cursorIndexOfToUid);
            final String _tmpSendSuccess;
            _tmpSendSuccess = _cursor.getString(_cursorIndexOfSendSuccess);
            final long _tmpIsRead;
            _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
            final long _tmpMsgType;
            _tmpMsgType = _cursor.getLong(_cursorIndexOfMsgType);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpExtraPayload;
            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
            _item = new SocialChatMessage(_tmpMessageId,_tmpText,_tmpTime,_tmpShowTime,_tmpUid,_tmpSendUid,_tmpToUid,_tmpSendSuccess,_tmpIsRead,_tmpMsgType,_tmpImage,_tmpSign,_tmpExtraPayload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Marks every row with this uid as read in one UPDATE; rows of other uids are untouched.
   */
  @Override
  public Completable markAllRead(final String uid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired here and returned in the finally block after the transaction ends.
        final SupportSQLiteStatement _stmt = markReadStatement.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        // The single statement runs inside a transaction like the other shared-statement writes.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          markReadStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Counts rows whose sendUid equals the argument and whose isRead is 0; markAllRead matches on
   * uid instead, so it lowers this count only for rows where the two columns agree.
   */
  @Override
  public Single<Long> countUnread(final String uid) {
    // Counts only isRead = 0; any nonzero isRead value counts as read here.
    final String _sql = "select count(*) from SocialChatMessage where sendUid = ? and isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Long _result;
          // count(*) returns one row even when nothing matches, giving 0, so this Single normally
          // emits 0 rather than failing.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Fails the Single with EmptyResultSetException rather than emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the 20 newest rows for uid, newest first, including rows whose msgType is -1;
   * getMessagesBefore continues from the oldest time in this list.
   */
  @Override
  public Single<List<SocialChatMessage>> query(final String uid) {
    // Example: 25 rows for "u1" give the 20 with the highest time; the other 5 are reached through
    // getMessagesBefore.
    final String _sql = "select * from SocialChatMessage  where uid = ? order by time desc limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return RxRoom.createSingle(new Callable<List<SocialChatMessage>>() {
      @Override
      public List<SocialChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        // Column indices are resolved by name, so a change in the table's column order does not
        // move them.
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfSendUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUid");
          final int _cursorIndexOfToUid = CursorUtil.getColumnIndexOrThrow(_cursor, "toUid");
          final int _cursorIndexOfSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "sendSuccess");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfExtraPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final List<SocialChatMessage> _result = new ArrayList<SocialChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialChatMessage _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpShowTime;
            _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpSendUid;
            _tmpSendUid = _cursor.getString(_cursorIndexOfSendUid);
            final String _tmpToUid;
            _tmpToUid = _cursor.getString(_cursorIndexOfToUid);
            final String _tmpSendSuccess;
            _tmpSendSuccess = _cursor.getString(_cursorIndexOfSendSuccess);
            final long _tmpIsRead;
            _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
            final long _tmpMsgType;
            _tmpMsgType = _cursor.getLong(_cursorIndexOfMsgType);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final String _tmpExtraPayload;
            _tmpExtraPayload = _cursor.getString(_cursorIndexOfExtraPayload);
            // Builds one message per row in cursor order, which keeps the descending time order
            // from the SQL.
            _item = new SocialChatMessage(_tmpMessageId,_tmpText,_tmpTime,_tmpShowTime,_tmpUid,_tmpSendUid,_tmpToUid,_tmpSendSuccess,_tmpIsRead,_tmpMsgType,_tmpImage,_tmpSign,_tmpExtraPayload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only once this callable is no longer reachable, since any later
      // subscription still needs its bound uid.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
