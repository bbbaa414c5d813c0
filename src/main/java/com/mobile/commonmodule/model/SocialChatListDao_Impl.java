package com.mobile.commonmodule.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mobile.commonmodule.entity.SocialChatList;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialChatListDao_Impl implements SocialChatListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SocialChatList> __insertionAdapterOfSocialChatList;

  private final EntityDeletionOrUpdateAdapter<SocialChatList> __updateAdapterOfSocialChatList;

  private final SharedSQLiteStatement __preparedStmtOfClearUnread;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SocialChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialChatList = new EntityInsertionAdapter<SocialChatList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SocialChatList` (`uid`,`lastContent`,`unreadCount`,`time`,`nickName`,`avatar`,`avatarBox`,`extra`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialChatList value) {
        if (value.getUidValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUidValue());
        }
        if (value.getLastContentValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastContentValue());
        }
        stmt.bindLong(3, value.getUnreadCountValue());
        stmt.bindLong(4, value.getTimeValue());
        if (value.getNickNameValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickNameValue());
        }
        if (value.getAvatarValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarValue());
        }
        if (value.getAvatarBoxValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarBoxValue());
        }
        if (value.getExtraValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraValue());
        }
      }
    };
    this.__updateAdapterOfSocialChatList = new EntityDeletionOrUpdateAdapter<SocialChatList>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SocialChatList` SET `uid` = ?,`lastContent` = ?,`unreadCount` = ?,`time` = ?,`nickName` = ?,`avatar` = ?,`avatarBox` = ?,`extra` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialChatList value) {
        if (value.getUidValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUidValue());
        }
        if (value.getLastContentValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastContentValue());
        }
        stmt.bindLong(3, value.getUnreadCountValue());
        stmt.bindLong(4, value.getTimeValue());
        if (value.getNickNameValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickNameValue());
        }
        if (value.getAvatarValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarValue());
        }
        if (value.getAvatarBoxValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatarBoxValue());
        }
        if (value.getExtraValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraValue());
        }
        if (value.getUidValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUidValue());
        }
      }
    };
    this.__preparedStmtOfClearUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update SocialChatList set unreadCount = 0 where uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SocialChatList where uid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<SocialChatList> t) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSocialChatList.insert(t);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearUnread(final String uid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnread.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearUnread.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<SocialChatList>> getAll() {
    final String _sql = "select * from SocialChatList order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SocialChatList>>() {
      @Override
      public List<SocialChatList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarBox = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarBox");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final List<SocialChatList> _result = new ArrayList<SocialChatList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialChatList _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpLastContent;
            _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpAvatarBox;
            _tmpAvatarBox = _cursor.getString(_cursorIndexOfAvatarBox);
            final String _tmpExtra;
            _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            _item = new SocialChatList(_tmpUid,_tmpLastContent,_tmpUnreadCount,_tmpTime,_tmpNickName,_tmpAvatar,_tmpAvatarBox,_tmpExtra);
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

  @Override
  public Completable update(final SocialChatList t) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSocialChatList.handle(t);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final String uid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (uid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insert(final SocialChatList t) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSocialChatList.insert(t);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<SocialChatList>> query(final String uid) {
    final String _sql = "select * from SocialChatList where uid = ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return RxRoom.createSingle(new Callable<List<SocialChatList>>() {
      @Override
      public List<SocialChatList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContent");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarBox = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarBox");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final List<SocialChatList> _result = new ArrayList<SocialChatList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SocialChatList _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpLastContent;
            _tmpLastContent = _cursor.getString(_cursorIndexOfLastContent);
            final long _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpAvatarBox;
            _tmpAvatarBox = _cursor.getString(_cursorIndexOfAvatarBox);
            final String _tmpExtra;
            _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            _item = new SocialChatList(_tmpUid,_tmpLastContent,_tmpUnreadCount,_tmpTime,_tmpNickName,_tmpAvatar,_tmpAvatarBox,_tmpExtra);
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
}
