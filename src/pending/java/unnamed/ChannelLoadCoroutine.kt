/*
 * Mode 0 fires the startup signal, then collects the current source's updates with a
 * PlaylistActionCollector. Other modes return an existing ErrorState unchanged, or otherwise
 * prepare the owner and load. A prepare failure becomes a FailureResult with -1.
 */
package unnamed

class ChannelLoadCoroutine(private val owner: ChannelConsumer, private val mode: Byte) {
    suspend fun run(): Any {
        if (this.mode == 0.toByte()) {
            val startup = this.owner.startup
            (startup.signal as nk0).f()
            val flow = FlowShare.j(this.owner.current().updates, -1)
            val collector = PlaylistActionCollector(this.owner, 1.toByte())
            flow.a(collector)
            return Unit
        } else {
            val status = this.owner.status
            if (status.D() is ErrorState) {
                return status.D()
            }
            try {
                this.owner.prepare()
            } catch (e: Throwable) {
                return FailureResult(e, -1)
            }
            return this.owner.load(false)
        }
    }
}
