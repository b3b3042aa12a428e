package com.obnodor.module;

import com.obnodor.visionx.AbstractModule;
import com.obnodor.visionx.api.module.IDBConnection;
import com.obnodor.visionx.api.module.IModuleContext;
import com.obnodor.visionx.persist.db.DBManipulation;

import java.math.BigDecimal;
import java.util.ArrayList;

import jvx.rad.model.datatype.BinaryDataType;

/**
 * The user management module adds the users work screen and a profile image column to the users table.
 * 
 */
public class UserManagementModule extends AbstractModule
{
    
    
    /** The default work screen. */
    private static final String WORK_SCREEN = "com.obnodor.module.user.screens.UsersWorkScreen";
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void install(IModuleContext pContext) throws Exception
    {
        IDBConnection dbcon = pContext.getDBConnection();
        
        String sText = pContext.translate("User Management");
        
        addWorkScreen(pContext, WORK_SCREEN, "Admin", sText, null,
                        "IMAGE_USERS_SMALL", null, "IMAGE_USERS_LARGE");

        try
        {
            // The query uses a condition that is never true, so it returns no rows and only checks
            // that the column exists; any failure is read as a missing column.
            dbcon.executeSqlAll("select PROFILE_IMAGE from USERS where 1 = 2");
        }
        catch (Exception e)
        {
            // the profile image column doesn't exist yet
            DBManipulation dbman = DBManipulation.createDBManipulation(dbcon.getConnection());
            String sImage = dbcon.formatColumnName("PROFILE_IMAGE");
            String sUserTable = dbcon.getRealTableName("USERS");
            
            try
            {
                // The column is added to the real table name with a column name formatted for this
                // database, so later SQL using "PROFILE_IMAGE" resolves to it.
                dbman.addColumn(dbman.getDefaultSchema(), sUserTable, sImage, BinaryDataType.class.getSimpleName(), Boolean.TRUE, 
                                Boolean.FALSE, BigDecimal.valueOf(-1), BigDecimal.valueOf(-1), BigDecimal.valueOf(-1), null);
                dbman.setColumnComment(dbman.getDefaultSchema(), sUserTable, sImage, pContext.translate("Profile image"));
            }
            finally
            {
                // The manipulation object is closed even when adding the column or its comment
                // fails; that failure still propagates and aborts the install.
                dbman.close();                
            }
        }
        
        // Runs after the column is ensured, so the server library is only registered once the
        // schema step succeeded.
        updateClasspath(pContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void uninstall(IModuleContext pContext) throws Exception
    {
        removeWorkScreen(pContext, WORK_SCREEN);
        
        // Uninstall removes only the work screen; the profile image column and its data stay in
        // the table.
        updateClasspath(pContext);
    }
    
    /**
     * Updates the classpath to include the server library of the module.
     * 
     * @param pContext the context of the installation
     * @throws Exception if a problem occurs
     */
    private void updateClasspath(IModuleContext pContext) throws Exception
    {
        ArrayList<String> classpath = new ArrayList<>();
        classpath.add("libs/server/usermanagementserver.jar");
        pContext.updateClasspath(classpath);
    }

}
