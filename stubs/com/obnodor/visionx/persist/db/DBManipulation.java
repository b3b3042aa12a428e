/*
 * Turns schema requests into SQL run on one statement from the given connection; close releases
 * that statement.
 */
package com.obnodor.visionx.persist.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;

/**
 * Stand-in for the host's schema changes, run as SQL.
 */
public class DBManipulation
{
    private Statement statement;

    public static DBManipulation createDBManipulation(Connection pConnection) throws Exception
    {
        DBManipulation manipulation = new DBManipulation();
        manipulation.statement = pConnection.createStatement();
        return manipulation;
    }

    public String getDefaultSchema() throws Exception
    {
        return statement.getConnection().getSchema();
    }

    public void addColumn(String pSchema, String pTable, String pColumn, String pType, Boolean pNullable, Boolean pAutoIncrement,
            BigDecimal pSize, BigDecimal pPrecision, BigDecimal pScale, Object pDefault) throws Exception
    {
        statement.execute("alter table " + pSchema + "." + pTable + " add " + pColumn + " "
            + ("BinaryDataType".equals(pType) ? "blob" : pType) + (pNullable ? "" : " not null"));
    }

    public void setColumnComment(String pSchema, String pTable, String pColumn, String pComment) throws Exception
    {
        statement.execute("comment on column " + pSchema + "." + pTable + "." + pColumn + " is '" + pComment.replace("'", "''") + "'");
    }

    public void close() throws Exception
    {
        statement.close();
    }
}
