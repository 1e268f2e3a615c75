/*
 * Backs WelcomeDatabase with a SQLite file at schema version 3, holding the FaceInfo and
 * FeatureConfig tables. createOpenHelper gives a RoomOpenHelper a delegate that creates the tables
 * on a fresh file, drops them on a destructive migration, and on open compares the columns it
 * finds with the ones it expects. The three DAO getters each build their DAO lazily once and share
 * this database. clearAllTables empties both tables in one transaction and must run off the main
 * thread. The invalidation tracker watches the same two tables, so observers of them hear of
 * writes.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WelcomeDatabase_Impl extends WelcomeDatabase {
  // Each DAO field is volatile so that the unlocked read in its getter sees an instance fully
  // built by another thread. It stays null until the first call.
  private volatile FaceInfoDao _faceInfoDao;

  private volatile FeatureConfigDao _featureConfigDao;

  private volatile TemplateDao _templateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) is the schema version. A file at a lower version goes through the migrations
    // before the schema is validated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns match FaceInfo's fields. Because of AUTOINCREMENT, SQLite never reuses the
        // id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaceInfo` (`faceInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` TEXT, `faceTemplate` TEXT, `customerUUID` TEXT)");
        // value holds the boolean flag as 0 or 1 and cannot be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps a single row, id 42, with the identity hash. On later opens the
        // stored hash is compared with IDENTITY_HASH or LEGACY_HASH, and a mismatch stops the
        // open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped here, and the callbacks hear of the destructive
        // migration after both are gone.
        _db.execSQL("DROP TABLE IF EXISTS `FaceInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureConfig`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so any
        // query a callback makes already works and is tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before the migration steps run, any FTS sync triggers are removed so that migration
        // statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is given as name, type, not null and primary key position.
        // faceInfoId is the only NOT NULL column and the only primary key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsFaceInfo = new HashMap<>(4);
        _columnsFaceInfo.put("faceInfoId", new TableInfo.Column("faceInfoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceInfo.put("templateId", new TableInfo.Column("templateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceInfo.put("faceTemplate", new TableInfo.Column("faceTemplate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceInfo.put("customerUUID", new TableInfo.Column("customerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFaceInfo = new TableInfo("FaceInfo", _columnsFaceInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFaceInfo = TableInfo.read(_db, "FaceInfo");
        // Any difference, such as an extra column or a changed type or nullability, returns an
        // invalid result whose message shows both the expected and the found table, and the open
        // fails with that message.
        if (!_infoFaceInfo.equals(_existingFaceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "FaceInfo(com.telrofen.welcome_sdk.data.local.FaceInfo).\n"
              + " Expected:\n" + _infoFaceInfo + "\n"
              + " Found:\n" + _existingFaceInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatureConfig = new HashMap<>(3);
        _columnsFeatureConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureConfig.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // value must be NOT NULL here, as in the CREATE statement, so a migration that leaves it
        // nullable fails this check.
        _columnsFeatureConfig.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFeatureConfig = new TableInfo("FeatureConfig", _columnsFeatureConfig, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFeatureConfig = TableInfo.read(_db, "FeatureConfig");
        if (!_infoFeatureConfig.equals(_existingFeatureConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureConfig(com.telrofen.welcome_sdk.data.local.FeatureConfig).\n"
              + " Expected:\n" + _infoFeatureConfig + "\n"
              + " Found:\n" + _existingFeatureConfig);
        }
        // This is reached only when both tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_HASH);
    // The file name comes from the configuration, and the factory configured there builds the
    // helper, so this delegate works with whichever SQLite implementation was chosen.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // This hash is written into room_master_table when the file is created and checked on every
  // open, so changing it makes existing files fail the identity check.
  private static final String IDENTITY_HASH = "welcome-3";

  private static final String LEGACY_HASH = "welcome-3";

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Writes are tracked for FaceInfo and FeatureConfig only, since there are no shadow tables or
    // views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FaceInfo", "FeatureConfig");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails, both tables keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FaceInfo`");
      _db.execSQL("DELETE FROM `FeatureConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint moves the deletions into the main
      // file. Because this sits in finally, it runs even when a delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped while the caller still holds
      // an outer one; otherwise VACUUM shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs. TemplateDao_Impl
    // needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(FaceInfoDao.class, FaceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureConfigDao.class, FeatureConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // This class supplies no automatic migrations, so each version step has to come as a Migration
    // when the database is built.
    return new ArrayList<>();
  }

  @Override
  public FaceInfoDao faceInfoDao() {
    // Once the DAO is built, this fast path skips the lock. Inside the lock the null check runs
    // again, so two callers racing on the first call still end up sharing one instance.
    if (_faceInfoDao != null) {
      return _faceInfoDao;
    }
    synchronized (this) {
      if (_faceInfoDao == null) {
        _faceInfoDao = new FaceInfoDao_Impl(this);
      }
      return _faceInfoDao;
    }
  }

  @Override
  public FeatureConfigDao featureConfigDao() {
    // Uses the same double-checked pattern as faceInfoDao.
    if (_featureConfigDao != null) {
      return _featureConfigDao;
    }
    synchronized (this) {
      if (_featureConfigDao == null) {
        _featureConfigDao = new FeatureConfigDao_Impl(this);
      }
      return _featureConfigDao;
    }
  }

  @Override
  public TemplateDao templateDao() {
    if (_templateDao != null) {
      return _templateDao;
    }
    // TemplateDao_Impl reads the FaceInfo table through this database; there is no table of its
    // own.
    synchronized (this) {
      if (_templateDao == null) {
        _templateDao = new TemplateDao_Impl(this);
      }
      return _templateDao;
    }
  }
}
