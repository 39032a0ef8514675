/*
 * Remote contract that clients use for registration codes, email and user checks, S3 access and
 * the messages between two users.
 */
package server;

import bD.MessageArchive;

import com.amazonaws.services.s3.AmazonS3Client;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface EJBInterface {
	String sendEmail(String email);
	boolean validateEmail(String email);
	int validateUser(String user);
	AmazonS3Client getAmazonClient();
	List<MessageArchive> getOnlineMessages(String user1, String user2);
}
