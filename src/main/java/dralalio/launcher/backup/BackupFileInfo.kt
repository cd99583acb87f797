package dralalio.launcher.backup

import kotlinx.serialization.Serializable

/** A backup's backup_info.json: the app version (code) that wrote it (RestoreBackupJob refuses newer ones). */
@Serializable
class BackupFileInfo(@JvmField val version: Int)
