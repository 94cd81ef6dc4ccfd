package com.ralterel.ad.padp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that Nerutaro.setLocalNotification sets and posts its notification under
 * "notification_id": the app's name as title, "message" as text. Tapping it opens the game.
 */
public class LocalNotificationReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent)
	{
		int nId = intent.getIntExtra("notification_id", 0);
		String message = intent.getStringExtra("message");

		Intent launch = new Intent(context, Nerutaro.class);
		PendingIntent content = PendingIntent.getActivity(context, nId, launch, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(message)
				.setContentIntent(content)
				.setAutoCancel(true)
				.build();

		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(nId, notification);
	}
}
