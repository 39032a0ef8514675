/*
 * Stateless session bean for registration and messaging. sendEmail mails a random code and returns
 * it for the caller to compare, validateUser reports through a numeric code whether a user is
 * stored, getAmazonClient builds an S3 client, and getOnlineMessages reads two users' messages
 * from BD. No state is shared between calls.
 */
package server;

import bD.BD;
import bD.MessageArchive;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;

import java.security.SecureRandom;
import java.sql.SQLException;
import java.util.List;
import java.util.Random;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

@Stateless
@LocalBean
public class EJB implements EJBInterface {

    private final String keyName = "YOUR_AWS_ACCESS_KEY_ID";
    private final String secret = "YOUR_AWS_SECRET_ACCESS_KEY";

    @Override
    public String sendEmail(String destination) {
        EmailUtilities eu = new EmailUtilities();
        Random rnd = new SecureRandom();
        // nextInt(900000) yields 0..899999, so the code is always six digits: 0 gives 100000 and
        // 899999 gives 999999.
        int num = 100000 + rnd.nextInt(900000);
        eu.setMessage(destination, "Utilize este número para completar el registro->" + num);

        // Null signals a failed send; otherwise the caller gets the code to check against what the
        // user types.
        if (eu.enviaCorreo())
            return String.valueOf(num);
        else
            return null;
    }

    public boolean validateEmail(String email) {
        return EmailValidator.validateEmail(email);
    }
    
    // 1 = user not found, 0 = user exists, 2 = database error
    @Override
    public int validateUser(String user) {
        BD bd = new BD();
        
        try {
            boolean exists = bd.buscaUsuario(user);
            bd.cerrarConexion();
            if (!exists)
                return 1;
            else
                return 0;
        } catch (SQLException e)
        {
        	System.out.println("Error con la BD");
            return 2;
        }
        
    }
    

    @Override
    public AmazonS3Client getAmazonClient() {
    	// A system property is JVM-wide, so this applies to every S3 client in the process.
    	System.setProperty("com.amazonaws.services.s3.enableV4", "true");
    	AWSCredentials credentials = new BasicAWSCredentials(keyName, secret);
        return new AmazonS3Client(credentials);
    }

    public List<MessageArchive> getOnlineMessages(String user1, String user2)
    {
    	return new BD().getMensajes(user1, user2);
    }

}
