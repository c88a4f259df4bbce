/*
 * Translates a message key through the Label resource bundle for the locale, but only when the
 * view.label.translate setting is exactly yes. With a null message or locale, with translation
 * off, or when the bundle or key is missing, the message comes back unchanged.
 */
package infra.config;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslateUtil 
{
	public static String translateMessage (String message, Locale locale) throws Exception
	{   
	    if (message != null &&  locale != null &&
	    	InfraProperties.getInstance().getProperty("view.label.translate", "").equals("yes"))
	    {
	    	try
	    	{
	    	    ResourceBundle messages = ResourceBundle.getBundle("Label", locale);
	    	    return messages.getString(message);
	    	}
	    	catch (MissingResourceException exception)
	    	{
	    	    return message;
	    	}
	    }
	    else return message;
	}
}
