/*
 * Reads and writes Records rows through the greenDAO session taken from App. insert first asks
 * isExist and skips a record whose categoryId and sign pair is already stored. Rows can be deleted
 * either by that pair or by id.
 */
package com.ralvotia.sumiao.comm.utils;

import com.blankj.utilcode.util.StringUtils;
import com.ralvotia.sumiao.App;
import com.ralvotia.sumiao.comm.db.entity.Records;
import com.ralvotia.sumiao.comm.db.entity.dao.DaoSession;
import com.ralvotia.sumiao.comm.db.entity.dao.RecordsDao;

import java.util.List;

public class DBUtil {

    public static final String LIKED = "liked";
    public static final String STU = "stu";

    /**
     * This is read once, when DBUtil is first loaded, so App's session must exist before any
     * method here runs; a null taken at that point stays null.
     */
    public static DaoSession daoSession = App.getDaoSession();

    public static List<Records> find(String sign, Integer pos) {
        return daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.Sign.eq(sign))
                .where(RecordsDao.Properties.Pos.eq(pos))
                .list();
    }

    public static void insert(Records record) {
//        查找数据
        if (isExist(record.getCategoryId(), record.getSign())) {
            System.out.println("============数据已存在");
            return;
        }
        long rowId = daoSession.insert(record);
        if (rowId > 0) {
            System.out.println("============插入成功");
        } else {
            System.out.println("============插入失败");
        }
    }

    public static List<Records> findAll() {
        return daoSession.queryBuilder(Records.class)
                .orderDesc(RecordsDao.Properties.Modfiy)
                .list();
    }

    public static boolean isExist(String categoryId, String sign) {
        if (StringUtils.isEmpty(categoryId)) {
            return false;
        }
        List<Records> list = daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.Sign.eq(sign))
                .where(RecordsDao.Properties.CategoryId.eq(categoryId))
                .list();
        return list.size() > 0;
    }

    public static void del(String categoryId, String sign) {
        if (StringUtils.isEmpty(categoryId)) {
            return;
        }
        // The delete runs in SQL without detaching entities, so Records objects already loaded
        // into the session are left as they were.
        daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.Sign.eq(sign))
                .where(RecordsDao.Properties.CategoryId.eq(categoryId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();


    }

    public static void del(Long id) {
        daoSession.queryBuilder(Records.class)
                .where(RecordsDao.Properties.Id.eq(id))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
