/*
 * Handles the shared actions whose names start with an underscore. One builds a date calendar view
 * from the date and inputDateName parameters. The other instantiates the logon view class named by
 * view.logon.class and gives it the key parameter.
 */
package infra.control;

import infra.config.InfraProperties;
import infra.view.InputDateCalendar;
import infra.view.LogonView;

import java.util.Date;

public class CommonControl extends Control{
    public CommonControl(){
        super();
    }

    public void _calendar(Action action) throws Exception{
        Date date = action.getDate("date");
        String inputDateName = action.getString("inputDateName");
        setResponseView(new InputDateCalendar(date, inputDateName));
    }

    public void _showLogonView(Action action) throws Exception
    {
        LogonView logonView = (LogonView)
            Class.forName(
                InfraProperties.getInstance().
                    getProperty("view.logon.class")).newInstance();
        logonView.setKey(action.getString("key"));
        setResponseView(logonView);
    }
}
