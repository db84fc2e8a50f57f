package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.data.local.entity.ChannelEntity;
import com.obdadex.iptvstream.data.local.entity.MovieEntity;
import com.obdadex.iptvstream.data.local.entity.SeriesEntity;
import com.obdadex.iptvstream.data.remote.stremio.AddonCatalog;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class RecordMapper implements e02
  {
    public final byte kind;

    public RecordMapper(IptvRepositoryImpl paramIptvRepositoryImpl)
    {
      kind = 27;
    }

    public RecordMapper(byte kind)
    {
      this.kind = kind;
    }

    @Override
    public final Object invoke(Object paramAddonCatalog)
    {
      switch (kind)
      {
        case 0:
        {
          Map.Entry p = (Map.Entry)paramAddonCatalog;
          String localObject1 = (String)p.getKey();
          Object val = p.getValue();
          StringBuilder builder = new StringBuilder().append(localObject1).append(" : ");
          if (val instanceof Object[]) {
            val = Arrays.toString((Object[])val);
          }
          return builder.append(val).toString();
        }
        case 1:
        {
          Map.Entry p = (Map.Entry)paramAddonCatalog;
          Object localObject1 = p.getKey();
          Object val = p.getValue();
          return localObject1 + "\u0001" + val;
        }
        case 2:
        {
          Map.Entry p = (Map.Entry)paramAddonCatalog;
          return p.getKey() + "=" + p.getValue();
        }
        case 3:
        {
          List loading3 = (List)paramAddonCatalog;
          Object defaults = ProgressState.DEFAULT;
          int percent = (Integer)loading3.get(0);
          float rate = (Float)loading3.get(1);
          ProgressProvider loading = new ProgressProvider(loading3, (byte)0);
          return new ProgressState(percent, rate, loading);
        }
        case 4:
          return Unit.INSTANCE;
        case 5:
          return Boolean.TRUE;
        case 6:
          return Unit.INSTANCE;
        case 7:
        {
          Map.Entry p = (Map.Entry)paramAddonCatalog;
          return p.getKey() + "=" + p.getValue();
        }
        case 8:
          return ((Movie)paramAddonCatalog).getId();
        case 9:
          return ((Series)paramAddonCatalog).getId();
        case 10:
          return Unit.INSTANCE;
        case 11:
          return Unit.INSTANCE;
        case 12:
          return ((Labeled)paramAddonCatalog).label;
        case 13:
        {
          synchronized (ObserverRegistry.lock)
          {
            List observers = ObserverRegistry.observers;
            int size = observers.size();
            for (int i = 0; i < size; i++) {
              ((e02)observers.get(i)).invoke(paramAddonCatalog);
            }
          }
          return Unit.INSTANCE;
        }
        case 14:
        {
          Movie movie = paramAddonCatalog instanceof Movie ? (Movie)paramAddonCatalog : null;
          if (movie != null)
          {
            String id = movie.getId();
            if (id != null) return id;
          }
          Series localSeries = paramAddonCatalog instanceof Series ? (Series)paramAddonCatalog : null;
          if (localSeries != null) return localSeries.getId();
          return String.valueOf(paramAddonCatalog.hashCode());
        }
        case 15:
        {
          Playlist playlist = (Playlist)paramAddonCatalog;
          return playlist != null ? playlist.getId() : null;
        }
        case 16:
          return Unit.INSTANCE;
        case 17:
          return ((Character)paramAddonCatalog).charValue() == '-';
        case 18:
          return ((Character)paramAddonCatalog).charValue() == '-';
        case 19:
        {
          char c = (Character)paramAddonCatalog;
          return c == 'T' || c == 't';
        }
        case 20:
          return ((Character)paramAddonCatalog).charValue() == ':';
        case 21:
          return ((Character)paramAddonCatalog).charValue() == ':';
        case 22:
        {
          char c = (Character)paramAddonCatalog;
          return '0' <= c && c < ':';
        }
        case 23:
          return String.format("%02x", Arrays.copyOf(new Object[] { (Byte)paramAddonCatalog }, 1));
        case 24:
        {
          SeriesEntity localSeriesEntity = (SeriesEntity)paramAddonCatalog;
          return localSeriesEntity.getId();
        }
        case 25:
        {
          ChannelEntity localChannelEntity = (ChannelEntity)paramAddonCatalog;
          return localChannelEntity.getId();
        }
        case 26:
        {
          MovieEntity movieEntity = (MovieEntity)paramAddonCatalog;
          return movieEntity.getId();
        }
        case 27:
        {
          AddonCatalog st = (AddonCatalog)paramAddonCatalog;
          String id = IptvRepositoryImpl.quoteString(st.getId());
          String type = IptvRepositoryImpl.quoteString(st.getType());
          String name = IptvRepositoryImpl.quoteString(st.getName());
          return TextBuilders.finish(TextBuilders.start("{\"id\":", id, ",\"type\":", type, ",\"name\":"), name, "}");
        }
        case 28:
          return (String)paramAddonCatalog;
        default:
          return (String)paramAddonCatalog;
      }
    }
  }
