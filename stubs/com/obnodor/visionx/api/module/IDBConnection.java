/*
 * Database operations offered to modules.
 */
package com.obnodor.visionx.api.module;

import java.sql.Connection;

/**
 * Stand-in for the host's database connection.
 */
public interface IDBConnection
{
    void executeSqlAll(String pSql) throws Exception;

    Connection getConnection();

    String formatColumnName(String pName);

    String getRealTableName(String pName);
}
