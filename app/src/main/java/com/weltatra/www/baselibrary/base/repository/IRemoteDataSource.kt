package com.weltatra.www.baselibrary.base.repository

/** A data source that asks the backend. */
interface IRemoteDataSource
