/*
 * Builds this session's RecordsDao from the master's configuration and registers it, so generic
 * session calls made with a Records object reach that DAO.
 */
package com.ralvotia.sumiao.comm.db.entity.dao;

import com.ralvotia.sumiao.comm.db.entity.Records;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the schema: holds the DAO of each entity (greenDAO form, written by hand).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recordsDaoConfig;

    private final RecordsDao recordsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set up next belongs to this session
        // alone, and other sessions made from the same map keep their own.
        recordsDaoConfig = daoConfigMap.get(RecordsDao.class).clone();
        recordsDaoConfig.initIdentityScope(type);

        recordsDao = new RecordsDao(recordsDaoConfig, this);

        registerDao(Records.class, recordsDao);
    }

}
