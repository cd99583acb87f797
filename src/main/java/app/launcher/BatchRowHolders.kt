package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R

/**
 * The holders of the batched-notifications list's rows, registered with its adapter by view type
 * (BatchAdapter): the notification rows (AppointmentItem, 65), the list's header (HeaderItem, 66)
 * and the channel headers (HeaderRow, 67).
 */
object BatchRowHolders {
    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    @JvmStatic
    fun notification(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder {
        val view = inflate(parent, R.layout.batched_notification_row)
        return AppointmentViewHolder(setup, view, view.findViewById(R.id.batch_row_title), view.findViewById(R.id.batch_row_subtext),
            view.findViewById(R.id.batch_row_headline), view.findViewById(R.id.batch_row_body), view.findViewById(R.id.batch_row_icon),
            view.findViewById(R.id.batch_row_picture), view.findViewById(R.id.batch_row_messages), view.findViewById(R.id.batch_row_chips))
    }

    @JvmStatic
    fun header(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
        ContextViewHolder(setup, inflate(parent, R.layout.batched_notifications_header), true)

    @JvmStatic
    fun channel(parent: ViewGroup, setup: ViewHolderSetup): ContextViewHolder =
        ContextViewHolder(setup, inflate(parent, R.layout.batched_notifications_channel), true)
}
