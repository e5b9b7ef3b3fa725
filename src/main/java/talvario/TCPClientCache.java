/*
 * Process-wide pool of idle TCPClient connections, keyed by server. In a TreeMap, each server id
 * maps to the sentinel of a circular doubly linked list of that server's idle clients, and every
 * idle client is also on a single circular MRU list headed by mruList. obtainClient takes an idle
 * client or opens a new one, and releaseClient puts a client back at the MRU front, evicting the
 * least recently used clients while size exceeds maxSize. disposeClient closes a client. The
 * public static methods delegate to one shared instance whose methods are synchronized.
 */
package talvario;

import java.util.Comparator;
import java.util.TreeMap;

public final class TCPClientCache
{
    private final class CachedClient
    {
	/**
	 * Builds a sentinel: no client, all links pointing to itself, which is how an empty list
	 * looks.
	 */
	public CachedClient()
	{
	    this.tcpClient = null;
	    this.prevOnMappedList = this;
	    this.nextOnMappedList = this;
	    this.prevOnMruList = this;
	    this.nextOnMruList = this;
	}

	/**
	 * Splices the node in right after both sentinels, making it the first on its server list and
	 * the most recently used overall.
	 */
	public CachedClient(TCPClient tcpClient, 
			    CachedClient sentinelOnMappedList,
			    CachedClient sentinelOnMruList)
	{
	    this.tcpClient = tcpClient;
	    this.prevOnMappedList = sentinelOnMappedList;
	    this.nextOnMappedList = sentinelOnMappedList.nextOnMappedList;
	    sentinelOnMappedList.nextOnMappedList = this;
	    this.nextOnMappedList.prevOnMappedList = this;
	    this.prevOnMruList = sentinelOnMruList;
	    this.nextOnMruList = sentinelOnMruList.nextOnMruList;
	    sentinelOnMruList.nextOnMruList = this;
	    this.nextOnMruList.prevOnMruList = this;
	}

	public CachedClient getNextOnMappedList() { 
	    return this.nextOnMappedList; 
	}
	public CachedClient getPrevOnMappedList() { 
	    return this.prevOnMappedList; 
	}
	public CachedClient getNextOnMruList() {
	    return this.nextOnMruList;
	}
	public CachedClient getPrevOnMruList() {
	    return this.prevOnMruList;
	}
	public TCPClient getTCPClient() { 
	    return this.tcpClient; 
	}
	
	public boolean erase()
	{
	    boolean onlyAttached;
	    // Checked before unlinking, on the server list only: if the next node's next is this node,
	    // only this node and the sentinel remain. With S and A, A.next is S and S.next is A, so
	    // erasing A returns true and the list becomes empty.
	    onlyAttached = (this.nextOnMappedList.nextOnMappedList == this);
	    this.prevOnMappedList.nextOnMappedList = this.nextOnMappedList;
	    this.nextOnMappedList.prevOnMappedList = this.prevOnMappedList;
	    this.prevOnMruList.nextOnMruList = this.nextOnMruList;
	    this.nextOnMruList.prevOnMruList = this.prevOnMruList;
	    return onlyAttached;		     
	}
	
	TCPClient tcpClient;
	CachedClient prevOnMappedList;
	CachedClient nextOnMappedList;
	CachedClient prevOnMruList;
	CachedClient nextOnMruList;
    }
    
    /**
     * Orders server ids by host name, then port, so the TreeMap treats ids with the same host and
     * port as one key.
     */
    private final class MapComparator
	implements Comparator
    {
	public int compare(java.lang.Object left, java.lang.Object right)
	{
	    TCPServerId leftServerId = (TCPServerId) left;
	    TCPServerId rightServerId = (TCPServerId) right;
	    int compareResult;
	    compareResult = 
		leftServerId.getHostName().compareTo(rightServerId.getHostName());
	    if (compareResult == 0) {
		// Same host falls back to the port difference; 80 against 8080 gives -8000.
		compareResult = 
		    leftServerId.getPortNumber() - rightServerId.getPortNumber();
	    }
	    return compareResult;
	}

	/**
	 * Any two MapComparator instances count as equal, since they impose the same order.
	 */
	public boolean equals(java.lang.Object rhs)
	{
	    return (rhs instanceof MapComparator);
	}
    }

    /**
     * Opens a new connection outside the lock when none is idle; such a client enters size only
     * when later released.
     */
    public static TCPClient obtainClient(TCPServerId serverId)
	throws SocketError
    {
	TCPClient cachedClient = theCache.doObtainClient(serverId);
	if (cachedClient == null) {
	    cachedClient = new TCPClient(serverId);
	}
	return cachedClient;
    }

    public static void releaseClient(TCPClient tcpClient)
    {
	theCache.doReleaseClient(tcpClient);
    }

    public static void disposeClient(TCPClient tcpClient)
    {
	theCache.doDisposeClient(tcpClient);
    }

    public static int getMaxSize() { return theCache.doGetMaxSize(); }
	
    public static void setMaxSize(int maxSize)
    {
	theCache.doSetMaxSize(maxSize);
    }

    /**
     * Upper bound on idle clients across all servers together.
     */
    private final static int defaultMaxSize = 63;

    private static TCPClientCache theCache = 
	new TCPClientCache(defaultMaxSize);

    private TreeMap theMap;
    private CachedClient mruList;
    private int maxSize;
    /**
     * Number of idle client nodes on the MRU list; sentinels are not counted.
     */
    private int size;

    private TCPClientCache(int maxSize)
    {
	this.theMap = new TreeMap(new MapComparator());
	this.mruList = new CachedClient();
	this.maxSize = maxSize;
	this.size = 0;
    }

    /**
     * Takes the node right after the sentinel, the one most recently released for this server; the
     * sentinel stays in the map even when its list becomes empty.
     */
    private synchronized TCPClient doObtainClient(TCPServerId serverId)
    {
	TCPClient result = null;
	CachedClient sentinel = (CachedClient) this.theMap.get(serverId);
	if (sentinel != null) {
	    CachedClient cachedClient = sentinel.getNextOnMappedList();
	    if (cachedClient != sentinel) {
		result = cachedClient.getTCPClient();
		cachedClient.erase();
		this.size -= 1;
	    }
	}
	return result;
    }

    /**
     * Creates the server's sentinel on its first release, adds the client at the front of both
     * lists, then trims to maxSize.
     */
    private synchronized void doReleaseClient(TCPClient tcpClient)
    {
	TCPServerId serverId = tcpClient.getServerId();
	CachedClient sentinel = (CachedClient) this.theMap.get(serverId);
	if (sentinel == null) {
	    sentinel = new CachedClient();
	    this.theMap.put(serverId, sentinel);
	}
	new CachedClient(tcpClient, sentinel, this.mruList);
	this.size += 1;
	checkMaxSize();
    }

    /**
     * The disposed client is not in the cache, so size is unchanged; the server's entry is dropped
     * only if its list is empty.
     */
    private synchronized void doDisposeClient(TCPClient tcpClient)
    {
	tcpClient.close();
	TCPServerId serverId = tcpClient.getServerId();
	CachedClient sentinel = (CachedClient) this.theMap.get(serverId);
	if (sentinel != null && sentinel.getNextOnMappedList() == sentinel) {
	    this.theMap.remove(serverId);
	}
    }

    private synchronized int doGetMaxSize() { return this.maxSize; }

    private synchronized void doSetMaxSize(int maxSize)
    {
	this.maxSize = maxSize;
	checkMaxSize();
    }

    /**
     * Runs only inside the synchronized release and setMaxSize. It evicts from the MRU tail, the
     * node before the head, which was released longest ago. With maxSize 2 and three idle clients,
     * the oldest is closed; with maxSize 0, every release closes the client at once.
     */
    private void checkMaxSize()
    {
	while (this.size > this.maxSize) {
	    CachedClient cachedClient = this.mruList.getPrevOnMruList();
	    TCPClient tcpClient = cachedClient.getTCPClient();
	    tcpClient.close();
	    boolean onlyAttached = cachedClient.erase();
	    // Drops the map entry once the server has no idle clients left, so obtain and dispose find
	    // no empty sentinel for it.
	    if (onlyAttached) {
		this.theMap.remove(tcpClient.getServerId());
	    }
	    this.size -= 1;
	}
    }
}
