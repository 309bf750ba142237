package com.fenleren.entities.models

class BanksDetailsModel
