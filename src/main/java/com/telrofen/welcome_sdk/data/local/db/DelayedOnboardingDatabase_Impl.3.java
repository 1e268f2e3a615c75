package com.telrofen.welcome_sdk.data.local.db;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {

  private static int migrationCounter;

  private static int migrationState;

  private static byte[] cachedBytes = null;

  private static int keySeed;

  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile IdScanDao _idScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile ProcessIdDao _processIdDao;

  private volatile ProcessIdResultDao _processIdResultDao;

  private volatile DocumentScanDao _documentScanDao;

  private volatile DocumentScanResultDao _documentScanResultDao;

  private volatile SelfieScanDao _selfieScanDao;

  private volatile SelfieScanResultDao _selfieScanResultDao;

  private volatile FaceMatchDao _faceMatchDao;

  private volatile FaceMatchResultDao _faceMatchResultDao;

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int i = 2 % 2;
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DelayedOnboardingDao.class, (List<Class<?>>) DelayedOnboardingDao_Impl.dispatch(new Object[0], -1737841474, 1737841474, (int) System.currentTimeMillis()));
    _typeConvertersMap.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanResultDao.class, IdScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdDao.class, (List<Class<?>>) ProcessIdDao_Impl.dispatch(new Object[0], -320851209, 320851209, (int) System.currentTimeMillis()));
    _typeConvertersMap.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.getRequiredConverters());
    int i1 = migrationState + 99;
    migrationCounter = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 27 / 0;
    }
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    int i = 2 % 2;
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    int i1 = migrationCounter + 39;
    migrationState = i1 % 128;
    int i2 = i1 % 2;
    return _autoMigrationSpecsSet;
  }

  private static Object createMigrations(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    Map map = (Map) objArr[1];
    int i = 2 % 2;
    List listAsList = Arrays.asList(new Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
    int i1 = migrationCounter + 5;
    migrationState = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 27 / 0;
    }
    return listAsList;
  }

  private static Object lazyDelayedOnboardingDao(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    if (delayedOnboardingDatabase_Impl._delayedOnboardingDao != null) {
      return delayedOnboardingDatabase_Impl._delayedOnboardingDao;
    }
    DelayedOnboardingDao dao;
    synchronized (delayedOnboardingDatabase_Impl) {
      if (delayedOnboardingDatabase_Impl._delayedOnboardingDao == null) {
        delayedOnboardingDatabase_Impl._delayedOnboardingDao = new DelayedOnboardingDao_Impl(delayedOnboardingDatabase_Impl);
      }
      dao = delayedOnboardingDatabase_Impl._delayedOnboardingDao;
    }
    return dao;
  }

  @Override
  public final FlowConfigDao flowConfigDao() {
    if (this._flowConfigDao != null) {
      return this._flowConfigDao;
    }
    FlowConfigDao dao;
    synchronized (this) {
      if (this._flowConfigDao == null) {
        this._flowConfigDao = new FlowConfigDao_Impl(this);
      }
      dao = this._flowConfigDao;
    }
    return dao;
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    if (this._sessionConfigDao != null) {
      return this._sessionConfigDao;
    }
    SessionConfigDao dao;
    synchronized (this) {
      if (this._sessionConfigDao == null) {
        this._sessionConfigDao = new SessionConfigDao_Impl(this);
      }
      dao = this._sessionConfigDao;
    }
    return dao;
  }

  private static Object lazyModuleTypeDao(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    if (delayedOnboardingDatabase_Impl._moduleTypeDao != null) {
      return delayedOnboardingDatabase_Impl._moduleTypeDao;
    }
    ModuleTypeDao dao;
    synchronized (delayedOnboardingDatabase_Impl) {
      if (delayedOnboardingDatabase_Impl._moduleTypeDao == null) {
        delayedOnboardingDatabase_Impl._moduleTypeDao = new ModuleTypeDao_Impl(delayedOnboardingDatabase_Impl);
      }
      dao = delayedOnboardingDatabase_Impl._moduleTypeDao;
    }
    return dao;
  }

  @Override
  public final FlowModulesDao flowModulesDao() {
    if (this._flowModulesDao != null) {
      return this._flowModulesDao;
    }
    FlowModulesDao dao;
    synchronized (this) {
      if (this._flowModulesDao == null) {
        this._flowModulesDao = new FlowModulesDao_Impl(this);
      }
      dao = this._flowModulesDao;
    }
    return dao;
  }

  @Override
  public final IdScanDao idScanDao() {
    if (this._idScanDao != null) {
      return this._idScanDao;
    }
    IdScanDao dao;
    synchronized (this) {
      if (this._idScanDao == null) {
        this._idScanDao = new IdScanDao_Impl(this);
      }
      dao = this._idScanDao;
    }
    return dao;
  }

  @Override
  public final IdScanResultDao idScanResultDao() {
    if (this._idScanResultDao != null) {
      return this._idScanResultDao;
    }
    IdScanResultDao dao;
    synchronized (this) {
      if (this._idScanResultDao == null) {
        this._idScanResultDao = new IdScanResultDao_Impl(this);
      }
      dao = this._idScanResultDao;
    }
    return dao;
  }

  @Override
  public final ProcessIdDao processIdDao() {
    if (this._processIdDao != null) {
      return this._processIdDao;
    }
    ProcessIdDao dao;
    synchronized (this) {
      if (this._processIdDao == null) {
        this._processIdDao = new ProcessIdDao_Impl(this);
      }
      dao = this._processIdDao;
    }
    return dao;
  }

  @Override
  public final ProcessIdResultDao processIdResultDao() {
    if (this._processIdResultDao != null) {
      return this._processIdResultDao;
    }
    ProcessIdResultDao dao;
    synchronized (this) {
      if (this._processIdResultDao == null) {
        this._processIdResultDao = new ProcessIdResultDao_Impl(this);
      }
      dao = this._processIdResultDao;
    }
    return dao;
  }

  @Override
  public final DocumentScanDao documentScanDao() {
    if (this._documentScanDao != null) {
      return this._documentScanDao;
    }
    DocumentScanDao dao;
    synchronized (this) {
      if (this._documentScanDao == null) {
        this._documentScanDao = new DocumentScanDao_Impl(this);
      }
      dao = this._documentScanDao;
    }
    return dao;
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    if (this._documentScanResultDao != null) {
      return this._documentScanResultDao;
    }
    DocumentScanResultDao dao;
    synchronized (this) {
      if (this._documentScanResultDao == null) {
        this._documentScanResultDao = new DocumentScanResultDao_Impl(this);
      }
      dao = this._documentScanResultDao;
    }
    return dao;
  }

  @Override
  public final SelfieScanDao selfieScanDao() {
    if (this._selfieScanDao != null) {
      return this._selfieScanDao;
    }
    SelfieScanDao dao;
    synchronized (this) {
      if (this._selfieScanDao == null) {
        this._selfieScanDao = new SelfieScanDao_Impl(this);
      }
      dao = this._selfieScanDao;
    }
    return dao;
  }

  private static Object lazySelfieScanResultDao(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    if (delayedOnboardingDatabase_Impl._selfieScanResultDao != null) {
      return delayedOnboardingDatabase_Impl._selfieScanResultDao;
    }
    SelfieScanResultDao dao;
    synchronized (delayedOnboardingDatabase_Impl) {
      if (delayedOnboardingDatabase_Impl._selfieScanResultDao == null) {
        delayedOnboardingDatabase_Impl._selfieScanResultDao = new SelfieScanResultDao_Impl(delayedOnboardingDatabase_Impl);
      }
      dao = delayedOnboardingDatabase_Impl._selfieScanResultDao;
    }
    return dao;
  }

  @Override
  public final FaceMatchDao faceMatchDao() {
    if (this._faceMatchDao != null) {
      return this._faceMatchDao;
    }
    FaceMatchDao dao;
    synchronized (this) {
      if (this._faceMatchDao == null) {
        this._faceMatchDao = new FaceMatchDao_Impl(this);
      }
      dao = this._faceMatchDao;
    }
    return dao;
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    if (this._faceMatchResultDao != null) {
      return this._faceMatchResultDao;
    }
    FaceMatchResultDao dao;
    synchronized (this) {
      if (this._faceMatchResultDao == null) {
        this._faceMatchResultDao = new FaceMatchResultDao_Impl(this);
      }
      dao = this._faceMatchResultDao;
    }
    return dao;
  }

  static SupportSQLiteDatabase applyDatabase(DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl, SupportSQLiteDatabase database) {
    return (SupportSQLiteDatabase) dispatch(new Object[]{delayedOnboardingDatabase_Impl, database}, 1825213444, -1825213442, (int) System.currentTimeMillis());
  }

  static List callbacksOf(DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl) {
    return (List) dispatch(new Object[]{delayedOnboardingDatabase_Impl}, -1680734340, 1680734341, (int) System.currentTimeMillis());
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    return (SelfieScanResultDao) dispatch(new Object[]{this}, -603538158, 603538162, System.identityHashCode(this));
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    return (ModuleTypeDao) dispatch(new Object[]{this}, 1819229119, -1819229114, System.identityHashCode(this));
  }

  @Override
  public final DelayedOnboardingDao delayedOnboardingDao() {
    return (DelayedOnboardingDao) dispatch(new Object[]{this}, 1728149904, -1728149904, System.identityHashCode(this));
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return (List) dispatch(new Object[]{this, autoMigrationSpecs}, 990871112, -990871109, System.identityHashCode(this));
  }

  // Builds a string from the byte table, starting at the given offset; the result goes to objArr[0].
  private static void decryptString(short s, byte b, int i, Object[] objArr) {
    int i1 = b + 4;
    byte[] bArr = cachedBytes;
    int i2 = i * 4;
    int i3 = s + 104;
    byte[] bArr2 = new byte[i2 + 1];
    int i4;
    if (bArr == null) {
      i4 = 0;
      i3 += i2;
    } else {
      i4 = 0;
    }
    while (true) {
      i1++;
      bArr2[i4] = (byte) i3;
      if (i4 == i2) {
        objArr[0] = new String(bArr2, 0);
        return;
      }
      i4++;
      i3 += bArr[i1];
    }
  }

  static void initCachedBytes() {
    cachedBytes = new byte[]{};
    keySeed = 39;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
