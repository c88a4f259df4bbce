/*
 * Loads key/value settings once from infra.properties at the classpath root into a lazily created
 * shared instance and answers lookups from it. A missing or unreadable file is recorded rather
 * than thrown, so construction does not fail for it. The failure only shows up as the cause of the
 * exception raised when a required key is missing.
 */
package infra.config;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

public class InfraProperties
{
    private static InfraProperties infraProperties;

    public static InfraProperties getInstance()
    {
        if(infraProperties == null)
            infraProperties = new InfraProperties();
        return infraProperties;
    }

    private final String INFRA_PROPERTIES_FILE_NAME = "infra.properties";
    private Properties properties = new Properties();
    private Exception loadException;

    private InfraProperties()
    {
        InputStream in = null;
        try
        {
            in = getClass().
                getResourceAsStream("/" + INFRA_PROPERTIES_FILE_NAME);
            if(in == null)
                throw new FileNotFoundException(INFRA_PROPERTIES_FILE_NAME);
            properties.load(in);
        }
        catch(Exception e){loadException = e;}
        finally
        {
            if(in != null)
                try{in.close();}
                catch(Exception e){}
        }
    }

    /**
     * Required lookup: a missing key throws and carries loadException as its cause, so an absent
     * or unreadable file explains why the key is missing.
     */
    public String getProperty(String key) throws Exception
    {
        String property = getProperty(key, null);
        if(property == null)
            throw new Exception("infra property '" + key +
                                "' not found.", loadException);
        else
            return property;
    }

    public String getProperty(String key, String defaultValue)
    {
        return properties.getProperty(key, defaultValue);
    }
}
