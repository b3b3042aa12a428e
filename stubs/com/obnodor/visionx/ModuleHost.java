/*
 * Acts as both context and connection over one in-memory HSQLDB database with a USERS table; main
 * runs the named module methods in order.
 */
package com.obnodor.visionx;

import com.obnodor.visionx.api.module.IDBConnection;
import com.obnodor.visionx.api.module.IModuleContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

/**
 * Stand-in for the host and the start, on an in-memory HSQLDB database.
 */
public class ModuleHost implements IModuleContext, IDBConnection
{
    public List<String> classpath;

    private final Connection connection;

    public ModuleHost() throws Exception
    {
        connection = DriverManager.getConnection("jdbc:hsqldb:mem:app");
        executeSqlAll("create table USERS (ID int)");
    }

    public static void main(String[] pArgs) throws Exception
    {
        Object module = Class.forName(pArgs[0]).getDeclaredConstructor().newInstance();
        ModuleHost host = new ModuleHost();
        for (int i = 1; i < pArgs.length; i++)
        {
            module.getClass().getMethod(pArgs[i], IModuleContext.class).invoke(module, host);
            System.out.println(pArgs[i] + ": " + host.classpath);
        }
    }

    public IDBConnection getDBConnection()
    {
        return this;
    }

    public String translate(String pText)
    {
        return pText;
    }

    public void updateClasspath(List<String> pClasspath)
    {
        classpath = pClasspath;
    }

    public void executeSqlAll(String pSql) throws Exception
    {
        connection.createStatement().execute(pSql);
    }

    public Connection getConnection()
    {
        return connection;
    }

    public String formatColumnName(String pName)
    {
        return pName.toUpperCase();
    }

    public String getRealTableName(String pName)
    {
        return pName.toUpperCase();
    }
}
