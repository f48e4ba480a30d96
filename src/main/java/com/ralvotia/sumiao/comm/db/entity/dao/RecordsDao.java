/*
 * Maps Records objects to rows of RECORDS for greenDAO. Properties lists each field's ordinal and
 * column, createTable and dropTable manage the table, bindValues writes an object into a
 * statement, and readEntity and readKey rebuild it from a cursor. All of them share one column
 * order, id at 0 through pos at 11, so bind parameter n carries ordinal n minus 1 and cursor
 * column offset plus n reads ordinal n. After an insert, greenDAO calls updateKeyAfterInsert to
 * put the new row id back on the object.
 */
package com.ralvotia.sumiao.comm.db.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralvotia.sumiao.comm.db.entity.Records;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "RECORDS", in the form greenDAO 3.3.0 generates (written by hand: no generator
 * runs in this build).
 */
public class RecordsDao extends AbstractDao<Records, Long> {

    public static final String TABLENAME = "RECORDS";

    /**
     * Properties of entity Records.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key (its fourth argument is true), and its column is named _id,
         * the name Android's CursorAdapter looks for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CategoryId = new Property(1, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryImg = new Property(2, String.class, "categoryImg", false, "CATEGORY_IMG");
        public final static Property CoverImage = new Property(3, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property Flag = new Property(4, boolean.class, "flag", false, "FLAG");
        public final static Property Link = new Property(5, String.class, "link", false, "LINK");
        public final static Property Modfiy = new Property(6, Date.class, "modfiy", false, "MODFIY");
        public final static Property Views = new Property(7, String.class, "views", false, "VIEWS");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property VideoId = new Property(9, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Sign = new Property(10, String.class, "sign", false, "SIGN");
        public final static Property Pos = new Property(11, Integer.class, "pos", false, "POS");
    }


    public RecordsDao(DaoConfig config) {
        super(config);
    }

    public RecordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "RECORDS" (...), which
        // leaves an existing table untouched instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id, and AUTOINCREMENT keeps the
        // ids of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORDS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CATEGORY_ID\" TEXT," + // 1: categoryId
                "\"CATEGORY_IMG\" TEXT," + // 2: categoryImg
                "\"COVER_IMAGE\" TEXT," + // 3: coverImage
                "\"FLAG\" INTEGER NOT NULL ," + // 4: flag
                "\"LINK\" TEXT," + // 5: link
                "\"MODFIY\" INTEGER," + // 6: modfiy
                "\"VIEWS\" TEXT," + // 7: views
                "\"TITLE\" TEXT," + // 8: title
                "\"VIDEO_ID\" TEXT," + // 9: videoId
                "\"SIGN\" TEXT," + // 10: sign
                "\"POS\" INTEGER);"); // 11: pos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORDS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Records entity) {
        // The bindings of the previous entity are cleared first because the statement is reused;
        // any field left unbound below is then written as NULL.
        stmt.clearBindings();

        // Example: an entity with id null, flag true and pos 3 binds parameter 5 to 1 and
        // parameter 12 to 3, and leaves parameter 1 unbound so that SQLite assigns the id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(2, categoryId);
        }

        String categoryImg = entity.getCategoryImg();
        if (categoryImg != null) {
            stmt.bindString(3, categoryImg);
        }

        String coverImage = entity.getCoverImage();
        if (coverImage != null) {
            stmt.bindString(4, coverImage);
        }
        // flag is always bound, as 1 or 0, since its column is NOT NULL.
        stmt.bindLong(5, entity.getFlag() ? 1L : 0L);

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        Date modfiy = entity.getModfiy();
        if (modfiy != null) {
            // Stored as epoch milliseconds; readEntity turns the number back into a Date.
            stmt.bindLong(7, modfiy.getTime());
        }

        String views = entity.getViews();
        if (views != null) {
            stmt.bindString(8, views);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(10, videoId);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(11, sign);
        }

        Integer pos = entity.getPos();
        if (pos != null) {
            stmt.bindLong(12, pos);
        }
    }

    /**
     * The same binding as above, through greenDAO's wrapper of the platform statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Records entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; the key sits at offset +
        // 0, and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Records readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, since getLong and getInt would read
        // NULL as 0; flag skips the check because its column is NOT NULL.
        Records entity = new Records( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // categoryId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryImg
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coverImage
                cursor.getShort(offset + 4) != 0, // flag
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // link
                cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // modfiy
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // views
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // videoId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sign
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // pos
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Records entity, int offset) {
        // Uses the same column mapping as the method above, but overwrites the fields of an
        // existing object instead of making a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCategoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFlag(cursor.getShort(offset + 4) != 0);
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModfiy(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setViews(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVideoId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSign(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPos(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(Records entity, long rowId) {
        // rowId is SQLite's row id for the new row, which equals _id because that column is
        // INTEGER PRIMARY KEY; for example, the first insert into a new table gives 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Records entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Records entity) {
        // True once the object has an id, whether from an insert or from a load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update on these objects.
        return true;
    }

}
